/*
 * Copies a collection's elements into an Object array without trusting its reported size. Both
 * functions size the array from size, then follow the iterator, growing by half when it yields
 * more and trimming when it yields fewer. toTypedArray follows the Collection.toArray(T[])
 * contract: it reuses the caller's array when it fits and nulls the slot after the last element.
 */
package app.collections

import java.util.Arrays

object CollectionArrays {

	/**
	 * Shared zero-length result, so every empty input returns this same instance.
	 */
	private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

	@JvmStatic
	fun toObjectArray(collection: Collection<*>): Array<Any?> {
		val size: Int = collection.size
		return if (size == 0) {
			EMPTY_ARRAY
		} else {
			var iterator: Iterator<*> = collection.iterator()
			if (!iterator.hasNext()) {
				EMPTY_ARRAY
			} else {
				var array: Array<Any?> = arrayOfNulls<Any>(size)
				var index = 0
				while (true) {
					val next: Int = index + 1
					array[index] = iterator.next()
					if (next >= array.size) {
						if (!iterator.hasNext()) {
							break
						}
						// the collection holds more than it reported: grow by half, capped near Int.MAX_VALUE
						val grown: Int
						// e.g. next = 2 gives (2*3+1) ushr 1 = 3; a result not above next falls
						// back to the cap.
						grown = next * 3 + 1 ushr 1
						val newSize: Int = if (grown > next) grown else 2147483645
						if (grown <= next && next >= 2147483645) {
							throw OutOfMemoryError()
						}
						array = Arrays.copyOf(array, newSize)
					} else if (!iterator.hasNext()) {
						// Fewer elements than reported trims to the count read, e.g. size 3 with
						// two elements returns length 2.
						array = Arrays.copyOf(array, next)
						break
					}
					index = next
				}
				array
			}
		}
	}

	@JvmStatic
	fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
		val size: Int = collection.size
		return if (size == 0) {
			// Empty input returns the caller's array, with slot 0 nulled when it has one.
			if (array.isNotEmpty()) array[0] = null
			array
		} else {
			var iterator: Iterator<*> = collection.iterator()
			if (!iterator.hasNext()) {
				if (array.isNotEmpty()) array[0] = null
				array
			} else {
				var result: Array<Any?>
				result = if (size <= array.size) {
					array
				} else {
					// When the caller's array is too small, a new one is allocated with its
					// component type, so the result keeps that runtime type.
					val newInstance: Any = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
					newInstance as Array<Any?>
				}
				var index = 0
				while (true) {
					val next: Int = index + 1
					result[index] = iterator.next()
					if (next >= result.size) {
						if (!iterator.hasNext()) {
							break
						}
						// the collection holds more than it reported: grow by half, capped near Int.MAX_VALUE
						val grown: Int
						grown = next * 3 + 1 ushr 1
						val newSize: Int = if (grown > next) grown else 2147483645
						if (grown <= next && next >= 2147483645) {
							throw OutOfMemoryError()
						}
						result = Arrays.copyOf(result, newSize)
					} else if (!iterator.hasNext()) {
						// When the caller's array is longer, the slot after the last element is
						// nulled as an end marker, e.g. length 5 with three elements nulls index
						// 3.
						if (result === array) {
							array[next] = null
						} else {
							result = Arrays.copyOf(result, next)
						}
						break
					}
					index = next
				}
				result
			}
		}
	}
}
