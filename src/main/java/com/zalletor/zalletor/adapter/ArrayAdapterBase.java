package com.zalletor.zalletor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class ArrayAdapterBase<T> extends ArrayAdapter<T> {

    /**
     * Milisegundos para cargar los items
     */
    private static final int MILLS_TO_LOAD_VIEW = 200;

    /**
     * Contexto
     */
    private Context mContext;

    /**
     * Momento en que se obtuvo la ultima vista
     */
    private long mMillisecondsLastView = -1;

    /**
     * True si se quiere mostrar los items
     */
    private boolean mShouldLoad = true;

    /**
     * Posicion donde se mostro lo ultimo
     */
    private int mPositionOfLastItem = -1;

    /**
     * Posicion actual
     */
    private int mCurrentPosition = -1;

    /**
     * Evento para ultimo item
     */
    private OnLastItemListener mOnLastItemListener;

    /**
     * Interfaz de llamada
     */
    public interface OnLastItemListener {

        void onLastItem (ArrayAdapter arrayAdapter, int position);
    }

    /**
     * Inicializamos el contexto
     *
     * @param context Contexto
     */
    public ArrayAdapterBase(Context context) {

        // Without a layout, the platform's one-line text item is used.
        super(context, android.R.layout.simple_list_item_1);

        mContext = context;
    }

    /**
     * Inicializacion del contexto y el layout resource
     *
     * @param context        Contexto de la actividad
     * @param resource       Layout Resource
     */
    public ArrayAdapterBase(Context context, int resource) {

        super(context, resource);

        mContext = context;
    }

    /**
     * Inicializacion del contexto
     *
     * @param context        Contexto de la actividad
     * @param resource       Layout Resource
     * @param textViewResourceId Layout resource para el texto
     */
    public ArrayAdapterBase(Context context, int resource, int textViewResourceId) {

        super(context, resource, textViewResourceId);

        mContext = context;
    }

    /**
     * Inicializacion del contexto y layout resource con lista de objetos
     *
     * @param context        Contexto de la actividad
     * @param resource       Layout Resource
     * @param textViewResourceId Layout resource para el texto
     * @param objects        Lista de objetos
     */
    public ArrayAdapterBase(Context context, int resource, int textViewResourceId, List<T> objects) {

        // The list is copied because ArrayAdapter changes its backing list directly. This keeps
        // the caller's list untouched and lets fixed-size lists such as Arrays.asList be cleared
        // or added to.
        super(context, resource, textViewResourceId, new ArrayList<>(objects));

        mContext = context;
    }

    /**
     * Inicializacion del contexto y layout resource con lista de objetos
     *
     * @param context        Contexto de la actividad
     * @param resource       Layout Resource
     * @param objects        Lista de objetos
     */
    @SuppressWarnings("SameParameterValue")
    public ArrayAdapterBase(Context context, int resource, List<T> objects) {

        // Copied for the same reason as in the constructor above.
        super(context, resource, new ArrayList<>(objects));

        mContext = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        // This fires when the second-to-last row is requested, and only once per position. With 20
        // items it fires at position 18. clear() resets the position so the event can fire again
        // after a reload.
        if ( ( getCount() - 2 ) == position && mPositionOfLastItem != position ) {

            mPositionOfLastItem = position;

            if (mOnLastItemListener != null) {

                mOnLastItemListener.onLastItem(this, position);
            }
        }
        mCurrentPosition = position;

        long millisecondsView = System.currentTimeMillis();
        if (mMillisecondsLastView != -1 ) {

            // Loading is allowed when more than 200 ms have passed since the previous row was
            // requested, or when the row is the first or the last. Rows requested 50 ms apart in
            // the middle of the list set it to false. The very first call leaves it true.
            mShouldLoad = (millisecondsView - mMillisecondsLastView) > MILLS_TO_LOAD_VIEW ||
                    position >= getCount() -1 || position == 0;
        }
        mMillisecondsLastView = millisecondsView;

        // Subclasses that override this must call it to keep the last-item and timing tracking up
        // to date.
        return new View(mContext);
    }

    /**
     * Borra toda la informacion y la sustituye por otra
     *
     * @param object items
     */
    public void clearAndAddAll(List<T> object) {

        addAll(object,true);
    }

    /**
     * Borra opcionalmente los items y llama al metodo original addAll
     *
     * @param object items
     * @param clear  True si se ha de limpiar
     */
    public void addAll(List<T> object, boolean clear) {

        if (clear)
            clear();

        addAll(object);
    }

    @Override
    public void clear() {

        super.clear();

        // This allows the last-item event to fire again at the same position once the adapter is
        // refilled.
        mPositionOfLastItem = -1;
    }

    /**
     * Sustituye en la lista los items iguales al dado
     *
     * @param item Item para actualizar
     */
    public void updateItem(T item) {

        if (item == null)
            return;

        List<T> list = new ArrayList<>();
        int count = getCount();
        for (int i = 0; i < count; i++) {

            T current = getItem(i);
            // Items must not be null. Every item equal to the given one is replaced, not only the
            // first.
            if (current.equals(item)) {
                list.add(item);
            } else {
                list.add(current);
            }
        }
        // The whole content is cleared and added back, so listeners are notified and the last-item
        // tracking is reset.
        clear();
        addAll(list);
    }

    /**
     * Devolvemos la posicion actual
     *
     * @return Posicion actual
     */
    @SuppressWarnings("WeakerAccess")
    public int getCurrentPosition() {

        return mCurrentPosition;
    }

    /**
     * Evento para ultimo item
     *
     * @param onLastItem Evento
     */
    public void setOnLastItemListener(OnLastItemListener onLastItem) {

        this.mOnLastItemListener = onLastItem;
    }

    /**
     * Cargar items dependiendo del tiempo
     *
     * @return True si se deberia de cargar
     */
    @SuppressWarnings("WeakerAccess")
    public boolean shouldLoad() {

        return mShouldLoad;
    }
}
