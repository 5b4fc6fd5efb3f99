package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import com.pm.rrss.data.model.SetMatch
import com.pm.rrss.data.model.SetMatchEx
import com.pm.rrss.databinding.ItemListSetBinding

/**
 * Adapter que define el adaptador encargado de inflar la vista de cada fila de la lista de sets.
 */
class SetsAdapter : ListAdapter<SetMatchEx, RecyclerView.ViewHolder>(SetsDiffCallback()) {

    // region Métodos sobre recyclerView
    /**
     * Se define el viewHolder y se pasa el binding que ya inflado
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SetViewHolder(ItemListSetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    }

    /**
     * Método encargado de pintar cada uno de los datos en la fila del recyclerView
     * @param holder es el viewHolder de la fila
     * @param position Posición dentro de la lista
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter position at bind time is kept only so it can be handed back to bind after a
        // score change.
        val set = getItem(position)
        (holder as SetViewHolder).bind(set, position)
    }
    // endregion

    /**
     * Clase que contendrá las vistas de cada una de las filas. Esto hace que sea más óptimo cargar los datos
     * @param binding es el objeto de databinding de cada una de las filas.
     */
    class SetViewHolder(private val binding: ItemListSetBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is set only by a non-null bind. Until then it is uninitialized, and a null bind
         * keeps the previous value.
         */
        private lateinit var currentSet: SetMatchEx

        /**
         * Asigno los datos de set al formulario y preparo las funciones que se invocarán al hacer
         * click en el + o el -
         */
        fun bind(setMatchEx: SetMatchEx?, position: Int) {
            // A null item leaves currentSet as it was, while the view itself is bound to null.
            if (setMatchEx != null) {
                currentSet = setMatchEx
            }
            binding.set = setMatchEx

            // Each team's score stays within 0..99. For example, + is ignored at 99 and - is
            // ignored at 0. The checks read binding.set, which equals currentSet after a non-null
            // bind.
            binding.addT1ClickListener = View.OnClickListener {
                if (binding.set?.set!!.t1Set < 99) {
                    changeSetT1(position, 1)
                }
            }
            binding.addT2ClickListener = View.OnClickListener {
                if (binding.set?.set!!.t2Set < 99) {
                    changeSetT2(position, 1)
                }
            }
            binding.rmT1ClickListener = View.OnClickListener {
                if (binding.set?.set!!.t1Set > 0) {
                    changeSetT1(position, -1)
                }
            }
            binding.rmT2ClickListener = View.OnClickListener {
                if (binding.set?.set!!.t2Set > 0) {
                    changeSetT2(position, -1)
                }
            }
        }

        /**
         * Invoca a la función proporcionar un nuevo objeto de set ex al formulario de la vista para sobreescribir el actual
         * @param position es la posición del elemento dentro de la lista de elementos
         * @param value es el valor que se cambia en la vista dentro de los sets del equipo 2
         */
        private fun changeSetT2(position: Int, value: Int) {
            // A new SetMatch is built with only t2Set shifted by value. The SetMatchEx wrapper
            // exists only to hold it and is dropped.
            currentSet.set = SetMatchEx().apply {
                set = SetMatch(
                        currentSet.set!!.id,
                        currentSet.set!!.idMatch,
                        currentSet.set!!.numberSet,
                        currentSet.set!!.t1Set,
                        currentSet.set!!.t2Set + value
                )
            }.set
            // Rebinding refreshes the displayed score and recreates the listeners, so the next
            // limit check sees the new value.
            bind(currentSet, position)
        }

        /**
         * Invoca a la función proporcionar un nuevo objeto de set ex al formulario de la vista para sobreescribir el actual
         * @param position es la posición del elemento dentro de la lista de elementos
         * @param value es el valor que se cambia en la vista dentro de los sets del equipo 1
         */
        private fun changeSetT1(position: Int, value: Int) {
            // Same as for team 2, but only t1Set is shifted by value.
            currentSet.set = SetMatchEx().apply {
                set = SetMatch(
                        currentSet.set!!.id,
                        currentSet.set!!.idMatch,
                        currentSet.set!!.numberSet,
                        currentSet.set!!.t1Set + value,
                        currentSet.set!!.t2Set
                )
            }.set
            bind(currentSet, position)
        }
    }
}
