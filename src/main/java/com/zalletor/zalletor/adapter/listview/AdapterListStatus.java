package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.StatusUtil;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

/**
 * Adaptador para mostrar estados, también en la lista desplegable de un spinner.
 */
public class AdapterListStatus extends ArrayAdapterBase<StatusUtil> {

    /**
     * Constructor
     *
     * @param context Contexts
     * @param StatusUtils List of StatusUtil which are children of the ListView
     */
    public AdapterListStatus(Context context, List<StatusUtil> StatusUtils) {
        super(context, R.layout.item_list_status, StatusUtils);
    }

    /**
     * The spinner's drop-down rows use the same layout and binding as the closed spinner, so both
     * show the name and the colour swatch alike.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    /**
     * Se cargan los datos en un item del Spinner.
     *
     * @param position item actual seleccionado del spinner
     * @param convertView la convierte en una vista de arbol de componentes definidas en la vista
     *                    xml correspondiente
     * @param parent item raíz del listview
     * @return la vista del item
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // Only views tagged with this holder are reused; anything else is inflated anew.
        if (convertView != null && convertView.getTag() != null && convertView.getTag()
                instanceof ViewHolder) {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_status, parent,
                    false);
            holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.item_list_status_tv_name);
            holder.vBackground = view.findViewById(R.id.item_list_status_view_color);

            view.setTag(holder);
            FontUtils.setupFonts(view);
        }

        // The color field is passed to getColor, so it must be a colour resource id, not an ARGB
        // value. An unknown id throws Resources.NotFoundException.
        StatusUtil StatusUtil = getItem(position);
        holder.tvName.setText(StatusUtil.name);
        holder.vBackground.setBackgroundColor(getContext().getResources().getColor(StatusUtil
                .color));

        return view;
    }

    /**
     * Datos que se muestran en cada Item del ListView
     */
    static class ViewHolder {

        View vBackground;
        TextView tvName;
    }

}
