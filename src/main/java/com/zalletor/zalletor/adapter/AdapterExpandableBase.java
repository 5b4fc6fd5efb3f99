package com.zalletor.zalletor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Groups are shown in the order of mListDataGroup, and each group's children are looked up in the
 * map by the group object. Both collections are kept by reference, so later changes by the caller
 * show up here.
 */
public class AdapterExpandableBase<G, C> extends BaseExpandableListAdapter {

    private Context mContext;
    private List<G> mListDataGroup;
    private HashMap<G, List<C>> mListDataChild;

    /**
     * Puede ser sacado de una actividad
     */
    @SuppressWarnings("unused")
    public Context getContext() {
        return mContext;
    }

    /**
     * Inicializamos con un contexto, la lista y un hashmap
     * @param context el contexto
     * @param listDataGroup la lista
     * @param listDataChild los datos
     */
    public AdapterExpandableBase(Context context, List<G> listDataGroup, HashMap<G, List<C>> listDataChild) {
        this.mContext = context;
        this.mListDataGroup = listDataGroup;
        this.mListDataChild = listDataChild;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        return new View(mContext);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        return new View(mContext);
    }

    /**
     * Limpiamos el listado
     */
    @SuppressWarnings("unused")
    public void clear() {
        // New collections are assigned here instead of emptying the old ones, so the lists passed
        // in earlier stay as they were.
        this.mListDataGroup = new ArrayList<>();
        this.mListDataChild = new HashMap<>();

        notifyDataSetChanged();
    }

    /**
     * Obtenemos el contador
     * @return el contador
     */
    public int getCount(){

        // This is the total of children across all groups, not the number of groups. Groups with
        // 2, 0 and 3 children give 5.
        int count = 0;
        int groups = getGroupCount();
        for (int i = 0; i < groups; i++ ) {

            count += getChildrenCount(i);
        }

        return count;
    }

    /**
     * Borramos el hijo del listado
     * @param cObject Hijo
     *
     * @return True si borro correctamente
     */
    @SuppressWarnings("unused")
    public boolean remove( C cObject ) {

        int superSize = getGroupCount();
        for (int i = 0; i < superSize; i++) {

            int subSize = getChildrenCount(i);
            for (int j = 0; j < subSize; j ++) {

                C c = getChild(i, j);
                if ( c != null && c.equals(cObject) ) {

                    // Only the first equal child is removed, and the method returns at once. No
                    // change notification is sent, so the caller has to refresh the list.
                    return mListDataChild.get(mListDataGroup.get(i)).remove(c);
                }
            }
        }

        return false;
    }

    /**
     * Obtenemos todos los hijos
     * @return todos los hijos en una lista
     */
    @SuppressWarnings("unused")
    public List<C> getAllChild() {

        List<C> list = new ArrayList<>();

        int groupCount = getGroupCount();
        for ( int i = 0; i < groupCount; i++ ) {

            G g = getGroup(i);

            // Every group needs an entry in the map here, while getChildrenCount treats a missing
            // entry as empty.
            list.addAll(mListDataChild.get(g));
        }

        return list;
    }

    /**
     * Actualizamos un hijo
     * @param groupPos posicion del padre
     * @param childPos posicion del hijo
     * @param object objeto nuevo
     */
    @SuppressWarnings("unused")
    public void updateChild(int groupPos, int childPos, C object) {

        // Removing and then inserting at the same index replaces the child in place. childPos must
        // be between 0 and size - 1.
        mListDataChild.get(mListDataGroup.get(groupPos)).remove(childPos);
        mListDataChild.get(mListDataGroup.get(groupPos)).add(childPos, object);

        notifyDataSetChanged();
    }

    /**
     * Actualizamos la informacion
     * @param listDataGroup nueva lista
     * @param listDataChild nuevos datos
     */
    public void addAll(List<G> listDataGroup, HashMap<G, List<C>> listDataChild) {

        this.mListDataGroup = listDataGroup;
        this.mListDataChild = listDataChild;

        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A group without an entry in the map counts as having zero children.
        List<C> data = mListDataChild.get(mListDataGroup.get(groupPosition));
        if (data != null) {

            return data.size();
        }

        return 0;
    }

    @Override
    public int getGroupCount() {

        return mListDataGroup.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public C getChild(int groupPosition, int childPosititon) {

        return mListDataChild.get(mListDataGroup.get(groupPosition)).get(childPosititon);

    }

    @SuppressWarnings("unchecked")
    @Override
    public G getGroup(int groupPosition) {

        return mListDataGroup.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        // Ids are plain positions, which is why hasStableIds returns false. A child id is unique
        // only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
