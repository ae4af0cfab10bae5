/*
 * Bundles unrelated helpers in one class. b turns a serialized AES-CMAC key record into a key
 * object: it checks the type URL, parses the payload, rejects non-zero versions, and builds
 * parameters from two payload values and the output prefix type. It then builds the key from those
 * parameters, payload bytes and the record's z field. d, f, i and j log under one tag, each gated
 * by c, while the companion's g and h copy a collection into an array even when iteration yields a
 * different count than size reports.
 */
package c6

import android.util.Log
import java.security.GeneralSecurityException
import java.util.Arrays
import s6.f1_2

class he : pq0, k52, f1_2, y8.g_2 {
    override fun a_8(): Any? {
        val instance: s6.g1_2 = s6.h1_2.b
        return j6.ha_2.v.a_6().h()
    }

    /**
     * The type URL check sits outside the try, so a mismatch reaches the caller as
     * IllegalArgumentException; ge2 or IllegalArgumentException from inside the try is rethrown as
     * GeneralSecurityException with one fixed message.
     */
    @Throws(GeneralSecurityException::class)
    override fun b(g: g62): zx1 {
        val instance: a62 = v62.a
        if ((g as e62).u != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
        }
        try {
            val s: s72 = s72.B((g as e62).w, hd2.c)
            if (s.y() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val b = r62()
            b.a(s.D().n())
            b.b(s.C().y())
            val y: Int = (g as e62).y
            // Only results 1 to 4 of q.g_2.b map to a t62 constant; any other value, 0 for
            // example, throws before parameters are built.
            when (q.g_2.b(y)) {
                1 -> b.c = t62.b
                2 -> b.c = t62.d
                3 -> b.c = t62.e
                4 -> b.c = t62.c
                else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + androidx.fragment.app.a1_2.b(y))
            }
            val u: u62 = b.c()

            val keyBuilder = n62()
            keyBuilder.a = u
            val bs = s.D().h()
            keyBuilder.b = k6_2(fc2.a(bs), 8)
            keyBuilder.c = (g as e62).z
            return keyBuilder.a()
        } catch (e: ge2) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch(e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
    }

    override fun e_5(o: Any?) {
        (o as no0).b()
    }

    fun d(message: String?) {
        if (c(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun f(message: String?, ex: Throwable?) {
        if (c(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", message, ex)
        }
    }

    fun i(message: String?) {
        if (c(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun j(message: String?, ex: Throwable?) {
        if (c(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, ex)
        }
    }

    /**
     * INFO and above always pass; lower levels pass only if Log.isLoggable allows the tag.
     * Example: d uses DEBUG (3), below INFO (4), so it depends on isLoggable, while j with WARN
     * (5) always logs.
     */
    fun c(level: Int): Boolean {
        return level >= Log.INFO || Log.isLoggable("FirebaseCrashlytics", level)
    }

    companion object{
        @JvmField
        val u = intArrayOf(48000, 44100, 32000)

        @JvmField
        val v = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        @JvmField
        val w: he = he()

        @JvmField
        val x: dh0 = dh0(1)

        @JvmField
        val y: he = he()

        /**
         * Shared zero-length result that g returns when the collection is empty or its iterator
         * yields nothing.
         */
        @JvmField
        val z: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val A: he = he()

        @JvmField
        val B: he = he()

        /**
         * Fills an array sized from c.size, then returns a trimmed copy if fewer elements arrive,
         * or grows the array each time it fills if more arrive.
         */
        @JvmStatic
        fun g(c: Collection<*>): Array<Any?>{
            val size: Int

            size = c.size
            if (size != 0) {
                val it = c.iterator()
                if (it.hasNext()) {
                    var ret = arrayOfNulls<Any?>(size)
                    var i = 0
                    while (true) {
                        ret!![i] = it.next()
                        if (++i >= ret!!.size) {
                            if (!it.hasNext()) return ret
                            // Growth is (i*3+1) ushr 1, about 1.5 times: with i = 4, 13 ushr 1
                            // gives 6. On overflow the size is capped at 2147483645, and
                            // OutOfMemoryError is thrown once i has reached that cap.
                            var newCap = i * 3 + 1 ushr 1
                            if (newCap <= i) {
                                // overflow
                                if (i >= 2147483645) throw OutOfMemoryError()
                                newCap = 2147483645
                            }
                            ret = Arrays.copyOf(ret, newCap)
                        } else if (!it.hasNext()) return Arrays.copyOf(ret, i)
                    }
                }
            }
            return z
        }

        /**
         * Fills dest when it can hold c.size elements, otherwise a new array of dest's component
         * type. If dest ends up with spare slots, the one after the last element is set to null; a
         * newly allocated array is trimmed instead.
         */
        @JvmStatic
        fun h(c: Collection<*>, dest: Array<Any?>): Array<Any?>{
            val size = c.size
            if (size == 0) {
                if (dest.size > 0) {
                    dest[0] = null
                }
            } else {
                val it = c.iterator()
                if (!it.hasNext()) {
                    if (dest.size > 0) {
                        dest[0] = null
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    var ret: Array<Any?> = if (size <= dest.size) {
                        dest
                    } else {
                        java.lang.reflect.Array.newInstance(dest.javaClass.componentType, size) as Array<Any?>
                    }
                    var i = 0
                    while (true) {
                        ret[i] = it.next()
                        if (++i >= ret.size) {
                            if (!it.hasNext()) return ret
                            var newCap = i * 3 + 1 ushr 1
                            if (newCap <= i) {
                                // overflow
                                if (i >= 2147483645) throw OutOfMemoryError()
                                newCap = 2147483645
                            }
                            ret = Arrays.copyOf(ret, newCap)
                        } else if (!it.hasNext()) {
                            if (ret !== dest) return Arrays.copyOf(ret, i)
                            dest[i] = null
                            return dest
                        }
                    }
                }
            }
            return dest
        }
    }
}
