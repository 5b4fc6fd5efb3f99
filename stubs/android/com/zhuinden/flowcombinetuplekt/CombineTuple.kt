// Stand-in for Zhuinden flow-combinetuple-kt (not served by Maven Central): only the members this app calls.
package com.zhuinden.flowcombinetuplekt

import com.zhuinden.tupleskt.Tuple4
import com.zhuinden.tupleskt.Tuple6
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Emits the latest value of every flow together, each time any of them emits. */
fun <T1, T2> combineTuple(f1: Flow<T1>, f2: Flow<T2>): Flow<Pair<T1, T2>> =
    combine(f1, f2) { t1, t2 -> Pair(t1, t2) }

fun <T1, T2, T3> combineTuple(f1: Flow<T1>, f2: Flow<T2>, f3: Flow<T3>): Flow<Triple<T1, T2, T3>> =
    combine(f1, f2, f3) { t1, t2, t3 -> Triple(t1, t2, t3) }

fun <T1, T2, T3, T4> combineTuple(
    f1: Flow<T1>, f2: Flow<T2>, f3: Flow<T3>, f4: Flow<T4>
): Flow<Tuple4<T1, T2, T3, T4>> =
    combine(f1, f2, f3, f4) { t1, t2, t3, t4 -> Tuple4(t1, t2, t3, t4) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6> combineTuple(
    f1: Flow<T1>, f2: Flow<T2>, f3: Flow<T3>, f4: Flow<T4>, f5: Flow<T5>, f6: Flow<T6>
): Flow<Tuple6<T1, T2, T3, T4, T5, T6>> =
    combine(f1, f2, f3, f4, f5, f6) { values ->
        Tuple6(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6)
    }
