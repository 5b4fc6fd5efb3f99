/*
 * Shows a schedule as a flat list of day headers and time slots and lets the user toggle slots,
 * with the selection kept in mValuesSelected as one boolean list per day. Each item is a nested
 * Pair: the first pair holds the day index and a header flag, the second the slot index within
 * that day and its time. addAll must run before any row is drawn, since getView reads
 * mValuesSelected.size() without a null check. A click checks the count limits (objectsPerPage
 * overall, PENULTIMATE_BLOCKS for one chosen day) and the adjacency rules in canSelected, then
 * writes the flag and redraws every row through notifyDataSetChanged.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.utils.FontUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterListSchedule extends ArrayAdapterBase<Pair<Pair<Integer, Boolean>, Pair<Integer, Date>>> {
    private SimpleDateFormat mDateFormatItem     = new SimpleDateFormat(DATE_FORMAT_ITEM, Locale.getDefault());
    private SimpleDateFormat mDateFormatHeader   = new SimpleDateFormat(DATE_FORMAT_HEADER, Locale.getDefault());
                             /**
                              * Selection flags indexed [day][slot]; it is the very list object
                              * given to addAll, and getSelectedValues returns it as it is.
                              */
                             List<List<Boolean>> mValuesSelected;
                             OnSelectMoreCellListener mOnSelectMoreCellListener;
                             OnSelectIncorrectCellListener mOnSelectIncorrectCellListener;
    /**
     * Static, so all instances share this cap on total selected slots; each constructor call and
     * setMaxIncidentSchedule overwrite it.
     */
    private static           int objectsPerPage;
    /**
     * Static cap on selections in the day at indexLastLine, set by setPenultimateIncidentSchedule;
     * it stays 0 until that is called.
     */
    private static           int PENULTIMATE_BLOCKS;

    private static final String DATE_FORMAT_ITEM   = "HH:mm";
    private static final String DATE_FORMAT_HEADER = "EEEE dd MMMM";

    public AdapterListSchedule(Context context, int maxScheduleSelected) {
        super(context, R.layout.item_list_schedule);

        AdapterListSchedule.objectsPerPage = maxScheduleSelected;
    }

    public void setMaxIncidentSchedule(int maxIncidentSchedule) {
        AdapterListSchedule.objectsPerPage = maxIncidentSchedule;
    }

    public void setPenultimateIncidentSchedule(int penultimateBlocks) {
        AdapterListSchedule.PENULTIMATE_BLOCKS = penultimateBlocks;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v;
        ViewHolder vh;

        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.item_list_schedule, parent, false);
            vh = new ViewHolder();
            vh.tvName = v.findViewById(R.id.item_list_schedule_tv_hour);

            v.setTag(vh);

            FontUtils.setupFonts(v);
        } else {
            v = convertView;
            vh = (ViewHolder) v.getTag();
        }

        Pair<Pair<Integer, Boolean>, Pair<Integer, Date>> data = getItem(position);
        final Integer index = data.first.first;
        final boolean isDate = data.first.second;
        final Integer indexItem = data.second.first;
        Date date = data.second.second;

        // indexPenultimateLine is the last day in mValuesSelected and indexLastLine the one before
        // it, e.g. 5 days give 4 and 3; with a single day both are 0.
        final  int indexPenultimateLine = (mValuesSelected.size() - 1);
        final  int indexLastLine = mValuesSelected.size() >= 2 ? (mValuesSelected.size() - 2) : indexPenultimateLine;

        if (isDate) {
            String textToShow = mDateFormatHeader.format(date);

            // The last day's header gets the not-selectable suffix, matching its slots, which are
            // drawn grey and made non-clickable below.
            if (index == indexPenultimateLine) {
                textToShow += " " + getContext().getResources().getString(R.string.schedule_text_not_selectable_day);
            }
            vh.tvName.setClickable(true);
            vh.tvName.setText(textToShow);
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            vh.tvName.setBackgroundColor(getContext().getResources().getColor(R.color.gray_dark));
            // Clearing the listener stops a recycled header from keeping a slot's click action.
            vh.tvName.setOnClickListener(null);
        } else {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.gray_dark));

            if (index == indexPenultimateLine) {
                vh.tvName.setClickable(false);
                vh.tvName.setText(mDateFormatItem.format(date));
                vh.tvName.setBackgroundColor(getContext().getResources().getColor(R.color.gray_light));
            } else {
                vh.tvName.setClickable(true);
                vh.tvName.setText(mDateFormatItem.format(date));

                // A selected slot is cleared on click only if canSelected allows it, which refuses
                // a slot lying between two selected neighbours, since clearing it would split a
                // run.
                if (isSelected(index, indexItem)) {
                    vh.tvName.setBackgroundColor(getContext().getResources().getColor(R.color.red));
                    vh.tvName.setOnClickListener(v1 -> {
                        if (canSelected(index, indexItem, false)) {
                            setSelected(index, indexItem, false);
                        }
                    });
                } else {
                    int selectionsInLastCell = getSelectionsForIndex(indexLastLine);
                    // The cap for this slot is objectsPerPage, except on the day at indexLastLine
                    // once it already holds PENULTIMATE_BLOCKS selections; e.g. with
                    // objectsPerPage 6 and PENULTIMATE_BLOCKS 2, that day's cap is 6 with one
                    // selection and 2 with two.
                    int maxScheduleSelected = (index == indexLastLine) ? (selectionsInLastCell < PENULTIMATE_BLOCKS)? AdapterListSchedule.objectsPerPage : AdapterListSchedule.PENULTIMATE_BLOCKS : AdapterListSchedule.objectsPerPage;

                    // The slot is drawn blocked, grey with a click that only reports the cap, when
                    // the overall count equals the cap or the slot's day is indexLastLine and
                    // already full.
                    if ((getSelectedSize() == maxScheduleSelected) || (index == indexLastLine && selectionsInLastCell == PENULTIMATE_BLOCKS)) {
                        vh.tvName.setBackgroundColor(getContext().getResources().getColor(R.color.gray_light));
                        vh.tvName.setOnClickListener(v12 -> {
                            if (mOnSelectMoreCellListener != null) {
                                mOnSelectMoreCellListener.onSelectMoreCell(maxScheduleSelected);
                            }
                        });
                    } else {
                        vh.tvName.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                        int finalIndexLastLine = indexLastLine;
                        int finalMaxScheduleSelected = maxScheduleSelected;
                        // selectionsInLastCell is captured at bind time; on the indexLastLine day
                        // the click checks only the overall objectsPerPage limit, and on other
                        // days it checks the computed cap, so a full indexLastLine day matches
                        // neither branch and the click does nothing.
                        vh.tvName.setOnClickListener(v13 -> {
                            if (index == finalIndexLastLine && selectionsInLastCell < PENULTIMATE_BLOCKS) {
                                if (getSelectedSize() < AdapterListSchedule.objectsPerPage && canSelected(index, indexItem, true)) {
                                    setSelected(index, indexItem, true);
                                }
                            }
                            else if (index != finalIndexLastLine) {
                                if (getSelectedSize() < finalMaxScheduleSelected && canSelected(index, indexItem, true)) {
                                    setSelected(index, indexItem, true);
                                }
                            }
                        });
                    }
                    vh.tvName.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
                }
            }
        }

        return v;
    }

    @SuppressWarnings("WeakerAccess")
    public interface OnSelectMoreCellListener {
        void onSelectMoreCell(int maxSelectedCell);
    }

    @SuppressWarnings("WeakerAccess")
    public interface OnSelectIncorrectCellListener {
        void onSelectIncorrectCell();
    }

    @SuppressWarnings("SameParameterValue")
    private void setSelected(int index, int indexItem, boolean selected) {
        // Without selection data the call is ignored; otherwise the flag is written and every row
        // redrawn so caps and colours update.
        if (mValuesSelected == null) return;

        mValuesSelected.get(index).set(indexItem, selected);
        notifyDataSetChanged();
    }

    @SuppressWarnings("SameParameterValue")
    private boolean isSelected(int index, int indexItem) {
        if (mValuesSelected == null) return false;

        // Unboxes the stored Boolean, so a null entry in a day's list throws NullPointerException.
        return mValuesSelected.get(index).get(indexItem);
    }

    /**
     * Counts the true flags in one day's list; used to test whether the indexLastLine day has
     * reached PENULTIMATE_BLOCKS.
     */
    private int getSelectionsForIndex(int index) {
        int selections = 0;

        for (Boolean selected : mValuesSelected.get(index)) {
            if (selected) {
                selections += 1;
            }
        }

        return  selections;
    }

    public List<List<Boolean>> getSelectedValues() {
        return mValuesSelected;
    }

    /**
     * Walks every day's list on each call, so the total always reflects the latest writes.
     */
    private int getSelectedSize() {
        int size = 0;
        for (List<Boolean> list:mValuesSelected) {
            for (Boolean selected:list) {
                if (selected) {
                    size = size + 1;
                }
            }
        }
        return size;
    }

    /**
     * Keeps selections in contiguous runs without gaps of one or two slots. Clearing is refused
     * when both neighbours are selected. Selecting needs, on each side, a selected neighbour or
     * the list edge, or else no selection two and three slots away; e.g. with slots 0 and 1
     * selected, slot 2 and slot 5 are allowed but slot 3 is refused, because slot 1 is two to its
     * left while slot 2 is free. Each refusal notifies mOnSelectIncorrectCellListener.
     */
    private boolean canSelected(int index, int indexItem, boolean selected) {
        boolean canSelected = true;

        List<Boolean> list = mValuesSelected.get(index);

        if (!selected) {
            // unselected
            boolean isLeftTrue = false;
            if (indexItem != 0) {
                isLeftTrue = list.get(indexItem - 1);
            }

            boolean isRightTrue = false;
            if (indexItem != list.size() - 1) {
                isRightTrue = list.get(indexItem + 1);
            }

            canSelected = !(isLeftTrue && isRightTrue);
        } else {
            // selected
            boolean isLeftTrue = indexItem == 0 || list.get(indexItem - 1);
            boolean isLeftTrue2 = (indexItem - 2) >= 0 && list.get(indexItem - 2);
            boolean isLeftTrue3 = (indexItem - 3) >= 0 && list.get(indexItem - 3);
            boolean canLeft = isLeftTrue || (!isLeftTrue2 && !isLeftTrue3);

            boolean isRightTrue = indexItem == list.size() - 1 || list.get(indexItem + 1);
            boolean isRightTrue2 = (indexItem + 2) <= list.size() - 1 && list.get(indexItem + 2);
            boolean isRightTrue3 = (indexItem + 3) <= list.size() - 1 && list.get(indexItem + 3);
            boolean canRight = isRightTrue || (!isRightTrue2 && !isRightTrue3);

            canSelected = canLeft && canRight;
        }

        if (!canSelected) {
            if (mOnSelectIncorrectCellListener != null) {
                mOnSelectIncorrectCellListener.onSelectIncorrectCell();
            }
        }

        return canSelected;
    }

    /**
     * Groups selected times by day into a list of lists and returns its toString, shaped like
     * [["09:00", "09:30"], ["10:00"]]; items without a slot index are skipped.
     */
    public String getValuesSelectedAsString() {
        List<ArrayList<String>> list = new ArrayList<>();

        int count = getCount();
        ArrayList<String> textInADayList = new ArrayList<>();

        int previousIndex = -1;
        for (int i = 0; i < count; i++) {
            Pair<Pair<Integer, Boolean>, Pair<Integer, Date>> data = getItem(i);
            Integer index = data.first.first;
            Integer indexItem = data.second.first;
            Date date = data.second.second;

            if (indexItem != null) {
                // The list built so far is stored and a new one started when the day index changes
                // after the first slot.
                if (previousIndex != index && previousIndex != -1 || i == count - 1) {
                    list.add(textInADayList);
                    textInADayList = new ArrayList<>();
                }

                previousIndex = index;

                if (isSelected(index, indexItem)) {
                    if (date != null) {
                        // Quotes each time so the result reads as a nested array of strings.
                        String text =  '"' + mDateFormatItem.format(date) + '"';
                        textInADayList.add(text);
                    }
                }
            }
        }

        return list.toString();
    }

    /**
     * Returns every selected slot's time in the caller's pattern, in list order and without
     * grouping by day; items lacking a slot index or a date are skipped.
     */
    public ArrayList<String> getValuesSelectedAsListString(String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        ArrayList<String> list = new ArrayList<>();

        int count = getCount();

        for (int i = 0; i < count; i++) {
            Pair<Pair<Integer, Boolean>, Pair<Integer, Date>> data = getItem(i);
            Integer index = data.first.first;
            Integer indexItem = data.second.first;
            Date date = data.second.second;


            if (indexItem != null && isSelected(index, indexItem)) {
                if (date != null) {
                    list.add(simpleDateFormat.format(date));
                }
            }
        }

        return list;
    }

    public void setOnSelectIncorrectCellListener(OnSelectIncorrectCellListener mOnSelectIncorrectCellListener) {
        this.mOnSelectIncorrectCellListener = mOnSelectIncorrectCellListener;
    }

    public void setOnSelectMoreCellListener(OnSelectMoreCellListener onSelectMoreCellListener) {
        this.mOnSelectMoreCellListener = onSelectMoreCellListener;
    }

    /**
     * Appends the items through the base adapter, then sets the selection table, which needs one
     * list per day index and one flag per slot index that the items use.
     */
    public void addAll(List<Pair<Pair<Integer, Boolean>, Pair<Integer, Date>>> data, List<List<Boolean>> valuesSelected) {
        super.addAll(data);
        mValuesSelected = valuesSelected;
    }

    static class ViewHolder {
        TextView tvName;
    }
}
