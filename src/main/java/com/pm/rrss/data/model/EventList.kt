package com.pm.rrss.data.model

sealed class EventList(val typeList: TypeListEvent) {
    abstract fun getIdList(): String

    // copy of the list item; the event itself is copied, the other fields are shared
    fun clone_2(): EventList {
        return when (this) {
            is EventListHeader -> copy()
            is EventEx -> {
                val ex = EventEx()
                // event may be null, and the clone then keeps null.
                ex.event = event?.copy()
                ex.isOpen = isOpen
                ex.messages = messages
                ex.setsMatch = setsMatch
                ex.teamGroupPlayer = teamGroupPlayer
                ex
            }
        }
    }
}
