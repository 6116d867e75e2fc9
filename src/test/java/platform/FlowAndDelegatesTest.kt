/*
 * Checks two helpers from the base module. runScopeTaskFlow reports a flow's progress as states
 * posted to a LiveData, and the MMKV property delegates read and write one store key per property.
 * Posted captures each postValue call, so the test can check the order of the states, including
 * the final value built by the mapping function.
 */
package platform

import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import com.mivizo.base.MmkvDefaultDelegate
import com.mivizo.base.MmkvNullableDelegate
import com.mivizo.base.MmkvProvider
import com.mivizo.base.utils.ValueHolder
import com.mivizo.base.utils.runScopeTaskFlow
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowAndDelegatesTest {
    private class Posted(val seen: MutableList<String>) : MutableLiveData<ValueHolder<Any>>(ValueHolder()) {
        /**
         * Records each posted value in call order before passing it on; a null holder or value is
         * recorded as "null".
         */
        override fun postValue(value: ValueHolder<Any>?) {
            seen.add(value?.value ?: "null")
            super.postValue(value)
        }
    }

    private fun run(fail: Boolean): List<String> {
        val seen = mutableListOf<String>()
        runBlocking {
            // The mapper receives null when the flow failed, which turns the outcome into "ERROR"
            // or "SUCCESS".
            runScopeTaskFlow({ flow { if (fail) error("x") else emit(1) } }, { v ->
                ValueHolder<Any>().apply { value = if (v == null) "ERROR" else "SUCCESS" }
            }, Posted(seen))
        }
        return seen
    }

    @Test
    fun flowPostsLoadingStates() {
        // COMPLETION is posted before the final result whether the flow succeeds or fails.
        assertEquals(listOf("START", "COMPLETION", "SUCCESS"), run(false))
        assertEquals(listOf("START", "COMPLETION", "ERROR"), run(true))
    }

    private class Prefs : MmkvProvider {
        override val kv: MMKV = MMKV.mmkvWithID("prefs")
        /**
         * Every Prefs instance opens the same "prefs" store, so a value written through one new
         * instance is read back through another.
         */
        var name by MmkvDefaultDelegate(kv, MMKV::decodeString, MMKV::encode, "none")
        var nick by MmkvNullableDelegate(kv, MMKV::decodeString, MMKV::encode)
    }

    @Test
    fun propertyDelegatesPersist() {
        // MMKV must be initialized before the first mmkvWithID call, which runs when a Prefs
        // object is built.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertEquals("none", Prefs().name)
        assertNull(Prefs().nick)
        Prefs().name = "Ann"
        Prefs().nick = "A"
        assertEquals("Ann", Prefs().name)
        assertEquals("A", Prefs().nick)
    }
}
