/*
 * Lets the user pick which levels a notification setting applies to. One extra row stands for all
 * categories. The fragment gets the earlier selection and the all-categories flag as arguments,
 * reads the available levels from the host ActivityNotificationSettings, and shows them in an
 * AdapterListLevel whose row taps come back to onItemSelected. Choosing a specific level opens
 * RankeableDialog, which reports back through onLevelSelected, so a row's final state is written
 * in two steps. The host reads the result through getSelectedLevels, which expands the
 * all-categories row into every configured level.
 */
package com.zalletor.zalletor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityNotificationSettings;
import com.zalletor.zalletor.adapter.listview.AdapterListLevel;
import com.zalletor.zalletor.interfaces.onLevelSelectedListener;
import com.zalletor.zalletor.model.ConfigurableNotificationSetting;
import com.zalletor.zalletor.model.LevelSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class FragmentNotificationSettingsLevels extends FragmentBase implements onLevelSelectedListener {

    public interface onNotificationLevelSelectedListener {
        void onNotificationLevelSelected(ArrayList<LevelSetting> levels);
    }

    public static final String EXTRA_ALL_CATEGORIES = "FragmentNotificationSettingsLevels.EXTRA_ALL_CATEGORIES";
    public static final String EXTRA_LEVELS = "FragmentNotificationSettingsLevels.EXTRA_LEVELS";
    /**
     * Holds the selection passed in as an argument; after a tap it is replaced by the whole
     * rebuilt row list, selected rows and unselected rows alike.
     */
    private List<LevelSetting> mLevelsSettingSelected = new ArrayList<>();
    private boolean allCategoriesSelected;
    public static final String TAG = "com.zalletor.zalletor.fragment.FragmentNotificationSettingsLevels";

    private LinearLayout llHelp;
    private ImageButton ibCloseHelp;
    private ListView lvLevels;
    private AdapterListLevel adapterListLevel;

    private onNotificationLevelSelectedListener mListener;

    public FragmentNotificationSettingsLevels() {
    }

    /**
     * Puts the selection and the all-categories flag into the arguments bundle, so they come back
     * with the fragment rather than living only in fields.
     */
    public static FragmentNotificationSettingsLevels newInstance(ArrayList<LevelSetting> mLevelsSettingSelected, boolean allCategoriesSelected) {
        FragmentNotificationSettingsLevels fragment = new FragmentNotificationSettingsLevels();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FragmentNotificationSettingsLevels.EXTRA_LEVELS, mLevelsSettingSelected);
        bundle.putBoolean(FragmentNotificationSettingsLevels.EXTRA_ALL_CATEGORIES, allCategoriesSelected);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is absent, Bundle returns null here, which replaces the empty default
            // list.
            mLevelsSettingSelected = getArguments().getParcelableArrayList(EXTRA_LEVELS);
            allCategoriesSelected = getArguments().getBoolean(EXTRA_ALL_CATEGORIES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_settings_levels, container, false);

        llHelp = (LinearLayout) view.findViewById(R.id.fragment_notification_settings_levels_ll_help);
        ibCloseHelp = (ImageButton) view.findViewById(R.id.fragment_notification_settings_levels_ib_close_help);

        lvLevels = (ListView) view.findViewById(R.id.fragment_notification_settings_levels_lv_levels);
        // The adapter starts empty; loadData fills it before the view is returned.
        adapterListLevel = new AdapterListLevel(getActivity(), new ArrayList<LevelSetting>());
        lvLevels.setAdapter(adapterListLevel);
        // Row taps go to onItemSelected, which applies the rules for the all-categories row versus
        // specific levels.
        adapterListLevel.setOnLevelSettingSelectedListener((item, position) -> {
            onItemSelected(item, position);
        });

        // Closing hides the help panel for the life of this view.
        ibCloseHelp.setOnClickListener((v) -> llHelp.setVisibility(View.GONE));

        loadData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once when the host cannot receive the chosen levels, since the listener type is
        // required.
        if (context instanceof onNotificationLevelSelectedListener) {
            mListener = (onNotificationLevelSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement onNotificationLevelSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Called by RankeableDialog after the user picks rank-only or all. The dialog has already set
     * isSelected and official on the item, so only the adapter row needs refreshing.
     */
    @Override
    public void onLevelSelected(LevelSetting level, int position) {
        adapterListLevel.updateItem(level);
    }

    void loadData() {
        // The levels come from the host activity, which must be ActivityNotificationSettings; the
        // cast throws otherwise.
        ConfigurableNotificationSetting configurableNotification =
                ((ActivityNotificationSettings)getActivity()).getConfigNotification();
        // Without the configuration there is nothing to list, so the screen is left instead.
        if ( configurableNotification == null ) {
            getActivity().onBackPressed();
            return;
        }
        // A null level list is treated as empty, which leaves only the all-categories row.
        List<LevelSetting> levelList = configurableNotification.levels == null ?
                new ArrayList<>() : configurableNotification.levels;

        // The all-categories row is added first, at position 0, ahead of the configured levels;
        // its selected state comes from the argument flag.
        LevelSetting levelSettingALL = LevelSetting.getDefaultLevel(getActivity());
        levelSettingALL.isSelected = allCategoriesSelected;

        adapterListLevel.clear();

        adapterListLevel.add(levelSettingALL);
        adapterListLevel.addAll(levelList);

        // Applies the saved selection on top of the fresh rows; it runs after they are added so
        // there are rows to mark.
        adapterListLevel.updateUserPreferences(mLevelsSettingSelected, allCategoriesSelected);
        adapterListLevel.notifyDataSetChanged();

        // Height is computed after the rows exist, since it measures each one.
        setListHeightHelper();
    }

    /**
     * Works on a copy of the adapter's rows, changes selection flags on the row objects, then
     * reloads the adapter from the copy. The copy holds the same objects, so the changes already
     * apply to the adapter's items before the reload.
     */
    void onItemSelected(LevelSetting item, int position) {
        List<LevelSetting> levelSettings = new ArrayList<>();
        for (int i = 0; i < adapterListLevel.getCount(); i++) {
            levelSettings.add(adapterListLevel.getItem(i));
        }

        // Si el item clickeado es el categoria No.: -999 (Todas las categorías) entonces hay que cambiar los demás a false
        // si aún no está seleccionada
        if ( item.level == -999 ) {
            // Si la opción "Todos" está seleccionada, no se permite modificarla (deseleccionarla)
            if ( !item.isSelected ) {
                // Colocar todos los demás items en false, incluyendo official
                for (int i = 0; i < levelSettings.size(); i++) {
                    // Tapping the all-categories row (level -999) while it is unselected selects
                    // it and clears every other row, resetting official to 0. Tapping it while it
                    // is already selected changes nothing, so it cannot be turned off directly.
                    LevelSetting levelSetting = levelSettings.get(i);
                    if ( levelSetting.level == -999 ) {
                        levelSetting.isSelected = true;
                        levelSettings.set(i, levelSetting);
                    } else {
                        levelSetting.isSelected = false;
                        levelSetting.official = 0;
                        levelSettings.set(i, levelSetting);
                    }
                }
            }
        } else {
            // Al seleccionar una categoría distinta de "Todos", preguntar si solo competitivas o todas
            if (!item.isSelected) {
                // The dialog does not block: this method carries on at once with the item still
                // unselected. The item becomes selected only when a dialog button calls
                // onLevelSelected, and since the dialog cannot be cancelled, one of its two
                // choices will apply.
                requireOnlyRankeableOrAll(item, position);

                // Deseleccionar "Todos"
                for (int i = 0; i < levelSettings.size(); i++) {
                    // Picking a specific level turns off the all-categories row; the loop stops at
                    // the first row with level -999.
                    LevelSetting levelSetting = levelSettings.get(i);
                    if (levelSetting.level == -999) {
                        levelSetting.isSelected = false;
                        levelSetting.official = 0;
                        levelSettings.set(i, levelSetting);
                        break;
                    }
                }

                levelSettings.set(position, item);

            } else {
                // Para deseleccionar
                for (int i = 0; i < levelSettings.size(); i++) {
                    boolean selected = levelSettings.get(i).isSelected;
                }

                // Tapping an already selected specific level deselects it and resets official to 0
                // without touching other rows. If it was the last one selected, no row is left
                // selected.
                item.isSelected = false;
                item.official = 0;
                levelSettings.set(position, item);
            }
        }

        // Clearing and re-adding redraws every row with the updated flags.
        adapterListLevel.clear();
        adapterListLevel.addAll(levelSettings);
        adapterListLevel.notifyDataSetChanged();

        // Stores every row, not only the selected ones.
        mLevelsSettingSelected = levelSettings;
    }

    /**
     * Opens the choice between rankeable-only and all for the tapped level; this fragment is the
     * listener that receives the result.
     */
    void requireOnlyRankeableOrAll(LevelSetting levelSetting, int position) {
        RankeableDialog dailog = new RankeableDialog(levelSetting, this, position);
        dailog.showDialog(getActivity());
    }

    /**
     * This is only to set size view list - The value 1.25 correspond to multiplier to list view (only)
     */
    private void setListHeightHelper() {
        if (adapterListLevel == null) {
            return;
        }
        // Sizes the ListView to the sum of its rows. Each row is measured, scaled by 1.25 and
        // truncated to int, then one divider is added between each pair of rows. For example,
        // three 40 px rows with 2 px dividers give 3 × 50 + 2 × 2 = 154 px.
        int height = 0;
        for (int i = 0; i < adapterListLevel.getCount(); i++) {
            View view = adapterListLevel.getView(i, null, lvLevels);
            // Passing 0 for both specs means unspecified, so each row reports its natural size.
            view.measure(0, 0);
            height += view.getMeasuredHeight() * 1.25;
        }
        ViewGroup.LayoutParams params = lvLevels.getLayoutParams();
        params.height = height + (lvLevels.getDividerHeight() * (lvLevels.getCount() - 1));
        lvLevels.setLayoutParams(params);
        lvLevels.requestLayout();
    }

    public ArrayList<LevelSetting> getSelectedLevels() {
        boolean allSelected = false;
        // The all-categories row counts only if it is among the adapter's selected rows.
        List<LevelSetting> levelSettings = adapterListLevel.getSelectedLevels();

        for (LevelSetting level : levelSettings) {
            if ( level.level == -999 ) {
                allSelected = true;
                break;
            }
        }

        // When all is selected, the result is every configured level rather than the
        // all-categories row. Each level has official reset to 0 on the configuration's own
        // objects.
        if ( allSelected ) {
            ArrayList<LevelSetting> levelList = new ArrayList<>();

            ConfigurableNotificationSetting configurableNotification =
                    ((ActivityNotificationSettings)getActivity()).getConfigNotification();
            // As in loadData, the screen is left, and here an empty list is returned.
            if ( configurableNotification == null ) {
                getActivity().onBackPressed();
                return levelList;
            }
            List<LevelSetting> levels = configurableNotification.levels == null ?
                    new ArrayList<>() : configurableNotification.levels;

            for (LevelSetting l: levels) {
                l.official = 0;     // Asignar official = ALL
                levelList.add(l);
            }
            return levelList;
        } else {
            // Clears the flag once a specific selection is returned, so a later loadData does not
            // mark the all-categories row.
            allCategoriesSelected = false;
        }

        // Asks the adapter again for its selected rows and returns them.
        return adapterListLevel.getSelectedLevels();
    }

    /**
     * Holds the level, its row position and the listener so the button handlers can report the
     * choice.
     */
    private static class RankeableDialog {
        LevelSetting level;
        int position;
        onLevelSelectedListener listener;

        public RankeableDialog(LevelSetting level, onLevelSelectedListener listener, int position) {
            this.level = level;
            this.listener = listener;
            this.position = position;
        }

        void showDialog(Context context) {
            Dialog dialog = new Dialog(context);
            // The dialog cannot be cancelled, so back or outside taps cannot close it without a
            // choice.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_rankeable_level);
            Button btnRankeableOnly = (Button) dialog.findViewById(R.id.dialog_rankeable_level_btn_rank_only);
            btnRankeableOnly.setOnClickListener((v) -> {
                level.isSelected = true;
                // official 1 marks the level as rankeable-only; the other button uses 0 for all.
                level.official = 1;
                listener.onLevelSelected(level, position);
                dialog.dismiss();
            });

            Button btnAll = (Button) dialog.findViewById(R.id.dialog_rankeable_level_btn_all);
            btnAll.setOnClickListener((v) -> {
                level.isSelected  = true;
                level.official = 0;
                listener.onLevelSelected(level, position);
                dialog.dismiss();
            });

            dialog.show();
        }
    }

}
