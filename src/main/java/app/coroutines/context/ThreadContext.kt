/*
 * Saves and later restores thread-bound state for the ThreadContextElement entries of a coroutine
 * context, using folds over that context. updateThreadContext returns a token that
 * restoreThreadContext must later get back along with the same context. The token is
 * NO_THREAD_ELEMENTS when there are no such elements, the single element's own returned state when
 * there is one, and a ContextSnapshot filled in fold order when there are more.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

@JvmField
internal val countAll: Function2<Any?, CoroutineContext.Element, Any?> = CountElements

@JvmField
internal val findOne: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> =
  FindElement

@JvmField
internal val copyWithUpdate: Function2<ContextSnapshot, CoroutineContext.Element, ContextSnapshot> =
  CollectElements

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  if (oldState === NO_THREAD_ELEMENTS) {
    return
  }
  if (oldState is ContextSnapshot) {
    // Elements are restored in the reverse order of their update
    for (i in oldState.elements.size - 1 downTo 0) {
      oldState.elements[i]!!.E(oldState.values[i])
    }
  } else {
    // With exactly one element, oldState is that element's state, so the first
    // ThreadContextElement the fold finds is the one that produced it.
    @Suppress("UNCHECKED_CAST")
    val element = context.fold(null, findOne) as ThreadContextElement<Any?>
    element.E(oldState)
  }
}

internal fun updateThreadContext(context: CoroutineContext, oldValue: Any?): Any? {
  @Suppress("NAME_SHADOWING")
  val oldValue = oldValue ?: context.fold(0, countAll)!!
  return when {
    oldValue === 0 -> NO_THREAD_ELEMENTS
    oldValue is Int -> context.fold(ContextSnapshot(context, oldValue), copyWithUpdate)
    else -> {
      @Suppress("UNCHECKED_CAST")
      (oldValue as ThreadContextElement<Any?>).updateThreadContext(context)
    }
  }
}

internal object CountElements : Function2<Any?, CoroutineContext.Element, Any?> {
  override fun invoke(countSoFar: Any?, element: CoroutineContext.Element): Any? {
    return if (element !is ThreadContextElement<*>) {
      countSoFar
    } else {
      // Folding elements A and B from 0: A turns 0 into A itself, then B sees a non-Int, counts it
      // as 1 and yields 2. The result is therefore 0, the single element, or an Int of at least 2.
      val count = countSoFar as? Int ?: 1
      if (count == 0) element else count + 1
    }
  }
}

internal object FindElement :
  Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
  override fun invoke(
    found: ThreadContextElement<*>?,
    element: CoroutineContext.Element
  ): ThreadContextElement<*>? {
    return found ?: (element as? ThreadContextElement<*>)
  }
}

internal object CollectElements
  : Function2<ContextSnapshot, CoroutineContext.Element, ContextSnapshot> {
  override fun invoke(
    snapshot: ContextSnapshot,
    element: CoroutineContext.Element
  ): ContextSnapshot {
    return snapshot.apply {
      if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        val threadElement = element as ThreadContextElement<Any?>
        values[index] = threadElement.updateThreadContext(context)
        elements[index++] = threadElement
      }
    }
  }
}
