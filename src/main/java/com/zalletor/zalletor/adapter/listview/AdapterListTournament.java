/*
 * Binds Competition items to tournament cards in a ListView. Each row's child views are found once
 * and kept in a ViewHolder stored as the row's tag. For every row, getView fills in the name,
 * club, start day and month, a colored status label, the tour image, city, time left, distance and
 * two icons from the competition at that position. The user's location is the only state shared
 * across rows and feeds the distance; it is set at construction or through setLocation, and a
 * change shows only on rows drawn after it. Each conditional field is set or hidden on both paths,
 * so a recycled row never shows data from an earlier competition.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.StatusUtil;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.utils.SmartLocationUtils;
import com.zalletor.zalletor.utils.TimeLeftUtil;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AdapterListTournament extends ArrayAdapterBase<Competition> {

    // Formato
    SimpleDateFormat mDayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    /**
     * MMMM gives the full month name in the device's default locale, and mDayFormat gives a
     * two-digit day. A start on 7 March therefore shows as "07" and "March" under an English
     * locale. Both formats take the locale once, when the adapter is created, so a later locale
     * change is not reflected.
     */
    SimpleDateFormat mMonthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());

    // Localização
    Location mLocation;

    /**
     * The location may be null; rows then show a blank distance until setLocation supplies one and
     * the list is redrawn.
     */
    public AdapterListTournament(Context context, List<Competition> competitions, Location location) {
        super(context, R.layout.item_list_tournament, competitions);
        mLocation = location;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        // ====================================
        // || Inflar e mapear o layout --------
        // ====================================
        ViewHolder viewHolder;
        // A new row is inflated when there is nothing to recycle or when the recycled view's tag
        // is not a ViewHolder of this class. Otherwise the holder is read back and its views are
        // reused without further lookups.
        if(convertView == null ||
                convertView.getTag() == null ||
                !(convertView.getTag() instanceof ViewHolder)) {
            // Inflar
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Passing parent with attachToRoot false lets the card take its layout params from the
            // ListView without being added to it, which the ListView does itself.
            convertView = inflater.inflate(R.layout.item_list_tournament, parent, false);

            // Mapear
            viewHolder = new ViewHolder();
            viewHolder.vRoot = convertView.findViewById(R.id.item_list_competition_view_root);
            viewHolder.vStatus = convertView.findViewById(R.id.item_list_competition_view_status);
            viewHolder.ivTour = convertView.findViewById(R.id.item_list_competition_tv_iv_tour);
            viewHolder.tvName = convertView.findViewById(R.id.item_list_competition_tv_name);
            viewHolder.tvClub = convertView.findViewById(R.id.item_list_competition_tv_club);
            viewHolder.tvDay = convertView.findViewById(R.id.item_list_competition_tv_day);
            viewHolder.tvStatus = convertView.findViewById(R.id.item_list_competition_tv_status);
            viewHolder.tvMonth = convertView.findViewById(R.id.item_list_competition_tv_month);
            viewHolder.ivEnrolled = convertView.findViewById(R.id.item_list_competition_iv_enrolled);
            viewHolder.tvCity = convertView.findViewById(R.id.item_list_competition_tv_city);
            viewHolder.tvDaysLeft = convertView.findViewById(R.id.item_list_competition_tv_days_left);
            viewHolder.tvDistance = convertView.findViewById(R.id.item_list_competition_tv_distance);
            viewHolder.ivInscriptionsLocked = convertView.findViewById(R.id.item_list_competition_iv_inscription_locked);
            viewHolder.cvContent = convertView.findViewById(R.id.item_list_competition_cardview_content);

            // The holder must be stored before the row is returned, since later calls that receive
            // this view as convertView depend on it to skip inflation.
            convertView.setTag(viewHolder);

            // Aplicando as fontes através do FontUtils
            FontUtils.setupFonts(convertView);

        } else {
            // Resgatar
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // ====================================
        // || Obter o item --------------------
        // ====================================
        final Competition competition = getItem(position);


        // ====================================
        // || Personalizar a view -------------
        // ====================================
        // ---- Nome
        viewHolder.tvName.setText(competition.name);


        // --- Clube
        if(competition.club != null && competition.club.name != null){
            viewHolder.tvClub.setText(competition.club.name);
        } else {
            // The club text is cleared rather than left alone, so a recycled row does not keep the
            // previous competition's club.
            viewHolder.tvClub.setText("");
        }

        // --- Data de Início
        if(competition.startDate != null){
            String day = mDayFormat.format(competition.startDate);
            String month = mMonthFormat.format(competition.startDate);
            viewHolder.tvDay.setText(day);
            viewHolder.tvMonth.setText(month);
        } else {
            viewHolder.tvDay.setText("");
            viewHolder.tvMonth.setText("");
        }

        // --- Status
        StatusUtil statusUtil = StatusUtil.findById(competition.status);
        // findById maps the numeric status to an entry holding a color resource and a string
        // resource. When it returns null, the strip and label are made INVISIBLE rather than GONE,
        // so they keep their space in the card.
        if(statusUtil != null){
            viewHolder.vStatus.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setVisibility(View.VISIBLE);

            // Atribuindo a cor
            viewHolder.vStatus.setBackgroundColor(getContext().getResources().getColor(statusUtil.color));

            // Texto
            viewHolder.tvStatus.setText(getContext().getResources().getString(statusUtil.name));

            // Cor do texto
            viewHolder.tvStatus.setTextColor(getContext().getResources().getColor(statusUtil.color));
        } else {
            viewHolder.vStatus.setVisibility(View.INVISIBLE);
            viewHolder.tvStatus.setVisibility(View.INVISIBLE);
        }

        // --- Tour
        if(competition.tour != null && competition.tour.url != null){
            // The tour image loads through the custom view's loadUrl; without a tour or URL the
            // image is removed from the layout.
            viewHolder.ivTour.setVisibility(View.VISIBLE);
            viewHolder.ivTour.loadUrl(competition.tour.url);
        } else {
            viewHolder.ivTour.setVisibility(View.GONE);
        }

        // --- Cidade
        if(competition.isFederative){
            // Federative competitions never show a city. Other competitions take the city of the
            // first entry in clubs, and any null link in that chain hides the city view.
            viewHolder.tvCity.setVisibility(View.GONE);
        } else if(competition.clubs == null || competition.clubs.isEmpty() || competition.clubs.get(0) == null ||
                competition.clubs.get(0).city == null){
            viewHolder.tvCity.setVisibility(View.GONE);
        } else {
            // A first club with a city but no city name still shows the view, with empty text.
            String cityName = competition.clubs.get(0).city.name != null ? competition.clubs.get(0).city.name : "";
            viewHolder.tvCity.setVisibility(View.VISIBLE);
            viewHolder.tvCity.setText(cityName);
        }

        // --- Tempo Restante
        // Obtendo o time left (intervalo)
        TimeLeftUtil timeLeftUtil = new TimeLeftUtil(getContext());
        // Only a non-blank time value is converted by TimeLeftUtil and prefixed with " | ". A
        // blank or all-space value is shown unchanged.
        String timeLeft = competition.getTime();

        if (timeLeft.trim().length() != 0)
            timeLeft = " | " + timeLeftUtil.getInternational(timeLeft);

        viewHolder.tvDaysLeft.setText(timeLeft);

        // --- Distância
        if(competition.isFederative){
            // Federative competitions get a single space instead of a distance.
            viewHolder.tvDistance.setText(" ");
        } else if(mLocation == null || competition.clubs == null || competition.clubs.isEmpty() || competition.clubs.get(0) == null){
            // Without a user location or a first club there is nothing to measure from, so the
            // distance is left blank.
            viewHolder.tvDistance.setText(" ");
        } else {

            // Obtendo a informação
            int distanciaInt = (int) SmartLocationUtils.getDistanceBetween(mLocation,
                    Double.valueOf(competition.clubs.get(0).lat), Double.valueOf(competition.clubs.get(0).lon));

            // Convertendo para string
            if (distanciaInt != -1) {
                // The int cast truncates the result, so 12.8 becomes "12km". A result of -1 is
                // treated as no distance and shows a blank.
                String distanceString = distanciaInt + "km";
                viewHolder.tvDistance.setText(distanceString);
            } else {
                viewHolder.tvDistance.setText(" ");
            }

        }

        // --- ImageView de Competição Inscrita
        if(competition.enrolled){
            // This visibility may be overridden just below when the competition is scheduled.
            viewHolder.ivEnrolled.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivEnrolled.setVisibility(View.GONE);
        }

        // Ocultar a distância e inscrito quando o status é 3
        if(competition.status == Competition.STATUS_SCHEDULED){
            // This check runs after the enrolled icon is set, so a scheduled competition hides
            // both the distance and the enrolled icon whatever was set above. For other statuses
            // the distance view is shown again, and the enrolled icon keeps the visibility chosen
            // from the enrolled flag.
            viewHolder.tvDistance.setVisibility(View.GONE);
            viewHolder.ivEnrolled.setVisibility(View.GONE);
        } else {
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
        }

        // ---- Cadeado de inscrição

        // Checando se as inscrições estão fechadas
        boolean isInscrptionLocked;
        // The lock shows only when inscriptions are blocked and the competition is open. Blocked
        // inscriptions under any other status show no lock.
        if(competition.inscription_status == Competition.INSCRIPTION_STATUS_BLOCKED && (competition.status == Competition.STATUS_OPEN)){
            // inscription_status == 0 indica que a competição não recebe inscrições,
            // mas só é considerado quando o status é 1
            isInscrptionLocked = true;
        } else {
            isInscrptionLocked = false;
        }

        viewHolder.ivInscriptionsLocked.setVisibility(isInscrptionLocked ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * Atualizar a localização do usuário
     * @param location nova localização
     */
    public void setLocation(Location location){
        // Only getView calls made after this use the new value. Rows already on screen keep their
        // old distance until the caller refreshes the list, for example with notifyDataSetChanged.
        mLocation = location;
    }

    /**
     * Classe ViewHolder que mapeia a view em instância de objetos para
     * uma otimização das Views da ListView
     */
    static class ViewHolder {

        View vRoot;
        View vStatus;
        ImageViewThumbr ivTour;
        TextView tvName;
        TextView tvClub;
        TextView tvDay;
        TextView tvMonth;
        TextView tvStatus;
        TextView tvCity;
        TextView tvDaysLeft;
        TextView tvDistance;
        ImageView ivEnrolled;
        ImageView ivInscriptionsLocked;
        CardView cvContent;
    }
}
