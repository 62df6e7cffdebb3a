/*
 * Adapts a plain function into a LiveData Observer of Any?, so one wrapper type works with
 * LiveData of any type. Two wrappers count as equal, with equal hash codes, when they hold an
 * equal function.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home

import androidx.lifecycle.Observer

class LiveDataObserver(private val function: (t: Any?) -> Any?) : Observer<Any?> {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*>) {
            other is LiveDataObserver && this.function == other.function
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(t: Any?) {
        this.function.invoke(t)
    }
}
