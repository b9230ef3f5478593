/*
 * Presents a native string-to-string map as a java.util.Map by extending AbstractMap and building
 * each operation on native iterators. find locates a key, a comparison with end() decides whether
 * it is present, and the iterator then reads, writes or removes the entry. Every begin, end, find
 * and getNextUnchecked call returns a new owning Iterator wrapper, which frees its native iterator
 * when deleted or finalized. entrySet copies the current positions into a HashSet of entry views
 * that read and write through the stored iterators.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A String-to-String map backed by a native map.
 */
public class MapStringString extends AbstractMap<String, String> {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected MapStringString(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long swigRelease(MapStringString obj) {
		long ptr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn)
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			ptr = obj.swigCPtr;
			obj.swigCMemOwn = false;
			obj.delete();
		}
		return ptr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				mpsrvJNI.delete_MapStringString(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public MapStringString() {
		this(mpsrvJNI.new_MapStringString__SWIG_0(), true);
	}

	public MapStringString(MapStringString other) {
		// Creates a new native map from other's native address, and this wrapper owns the result
		// (flag true).
		this(mpsrvJNI.new_MapStringString__SWIG_1(MapStringString.getCPtr(other), other), true);
	}

	/**
	 * Removes all of the mappings from this map.
	 * The map will be empty after this call returns.
	 */
	@Override
	public void clear() {
		mpsrvJNI.MapStringString_clear(swigCPtr, this);
	}

	@Override
	public boolean containsKey(Object key) {
		// A non-String key, including null, can never match, so the method answers false without a
		// native call.
		if (!(key instanceof String)) {
			return false;
		} else {
			return containsImpl((String)key);
		}
	}

	@Override
	public Set<Entry<String,String>> entrySet() {
		// Holds the entries present at call time. Keys and values are read live through each
		// entry's iterator, and entries keep Object identity for equals and hashCode.
		Set<Entry<String,String>> res = new HashSet<Entry<String,String>>();
		// end() is fetched once and reused for every loop comparison.
		Iterator end = end();
		// Each step takes a new wrapper from getNextUnchecked instead of moving curr, because the
		// entry just added keeps curr as its own position.
		for (Iterator curr = MapStringString.this.begin(); curr.isNot(end); curr = curr.getNextUnchecked()) {
			// Each entry keeps its own native iterator and reads through it
			res.add(new Map.Entry<String, String>() {
				private Iterator iterator;

				// An anonymous class cannot have a constructor, so init stores the iterator and
				// returns this within the same expression that creates the entry.
				private Map.Entry<String, String> init(Iterator iterator) {
					this.iterator = iterator;
					return this;
				}

				@Override
				public String getKey() {
					return iterator.getKey();
				}

				@Override
				public String getValue() {
					return iterator.getValue();
				}

				@Override
				public String setValue(String newValue) {
					// Reads the old value before overwriting it, so the return value follows the
					// Map.Entry contract.
					String oldValue = iterator.getValue();
					iterator.setValue(newValue);
					return oldValue;
				}
			}.init(curr));
		}
		return res;
	}

	@Override
	public String get(Object key) {
		if (!(key instanceof String)) {
			return null;
		} else {
			String k = (String)key;
			Iterator iter = find(k);
			// find gives an iterator equal to end() when the key is absent. For example, on
			// {"a"="1"}, get("a") returns "1" and get("z") returns null.
			if (iter.isNot(end())) {
				return iter.getValue();
			} else {
				return null;
			}
		}
	}

	/**
	 * Returns {@code true} if this map contains no key-value mappings.
	 */
	@Override
	public boolean isEmpty() {
		return mpsrvJNI.MapStringString_isEmpty(swigCPtr, this);
	}

	@Override
	public String put(String key, String value) {
		// Overwrites the value in place when the key exists, which keeps one entry per key. For
		// example, on {"a"="1"}, put("a","2") returns "1" and the map becomes {"a"="2"}; a
		// following put("b","3") returns null and inserts b.
		Iterator iter = find(key);
		String old;
		if (iter.isNot(end())) {
			old = iter.getValue();
			iter.setValue(value);
		} else {
			old = null;
			putUnchecked(key, value);
		}
		return old;
	}

	@Override
	public String remove(Object key) {
		if (!(key instanceof String)) {
			return null;
		} else {
			String k = (String)key;
			Iterator iter = find(k);
			if (iter.isNot(end())) {
				String old = iter.getValue();
				// Safe to call only because the check above confirmed iter is not end().
				removeUnchecked(iter);
				return old;
			} else {
				return null;
			}
		}
	}

	/**
	 * Returns the number of key-value mappings in this map.
	 */
	@Override
	public int size() {
		// The count comes from the native side as an int.
		return sizeImpl();
	}

	/**
	 * Owning wrapper around a native map position. Each instance frees its native iterator on
	 * delete or finalize, and no method moves it in place.
	 */
	protected static class Iterator {
		private transient long swigCPtr;
		protected transient boolean swigCMemOwn;

		protected Iterator(long cPtr, boolean cMemoryOwn) {
			swigCMemOwn = cMemoryOwn;
			swigCPtr = cPtr;
		}

		protected static long swigRelease(Iterator obj) {
			long ptr = 0;
			if (obj != null) {
				if (!obj.swigCMemOwn)
					throw new RuntimeException("Cannot release ownership as memory is not owned");
				ptr = obj.swigCPtr;
				obj.swigCMemOwn = false;
				obj.delete();
			}
			return ptr;
		}

		@SuppressWarnings("deprecation")
		protected void finalize() {
			delete();
		}

		public synchronized void delete() {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					mpsrvJNI.delete_MapStringString_Iterator(swigCPtr);
				}
				swigCPtr = 0;
			}
		}

		private boolean isNot(Iterator other) {
			// Compares native positions, not Java identity, so two separate wrappers can still be
			// equal in position.
			return mpsrvJNI.MapStringString_Iterator_isNot(swigCPtr, this, getCPtr(other), other);
		}

		private Iterator getNextUnchecked() {
			return new Iterator(mpsrvJNI.MapStringString_Iterator_getNextUnchecked(swigCPtr, this), true);
		}

		private String getKey() {
			return mpsrvJNI.MapStringString_Iterator_getKey(swigCPtr, this);
		}

		private String getValue() {
			return mpsrvJNI.MapStringString_Iterator_getValue(swigCPtr, this);
		}

		private void setValue(@NonNull String newValue) {
			mpsrvJNI.MapStringString_Iterator_setValue(swigCPtr, this, newValue);
		}

		/**
		 * Static forms of the private accessors; each one calls the matching instance method on
		 * self.
		 */
		static String keyAt(Iterator self) {
			return self.getKey();
		}

		static String valueAt(Iterator self) {
			return self.getValue();
		}

		static Iterator advance(Iterator self) {
			return self.getNextUnchecked();
		}

		static boolean differs(Iterator lhs, Iterator rhs) {
			return lhs.isNot(rhs);
		}

		static void assignValue(Iterator self, String newValue) {
			self.setValue(newValue);
		}

		protected static long getCPtr(Iterator obj) {
			return (obj == null) ? 0 : obj.swigCPtr;
		}
	}

	/**
	 * Returns a new owning wrapper at the first entry; for an empty map it compares equal to
	 * end().
	 */
	private Iterator begin() {
		return new Iterator(mpsrvJNI.MapStringString_begin(swigCPtr, this), true);
	}

	private boolean containsImpl(@NonNull String key) {
		return mpsrvJNI.MapStringString_containsImpl(swigCPtr, this, key);
	}

	private Iterator end() {
		return new Iterator(mpsrvJNI.MapStringString_end(swigCPtr, this), true);
	}

	private Iterator find(@NonNull String k) {
		return new Iterator(mpsrvJNI.MapStringString_find(swigCPtr, this, k), true);
	}

	protected static long getCPtr(MapStringString obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Inserts without a lookup first, so callers must ensure k is absent, as put does.
	 */
	private void putUnchecked(@NonNull String k, @NonNull String v) {
		mpsrvJNI.MapStringString_putUnchecked(swigCPtr, this, k, v);
	}

	/**
	 * iter must point at an existing entry; remove checks it against end() before calling.
	 */
	private void removeUnchecked(Iterator iter) {
		mpsrvJNI.MapStringString_removeUnchecked(swigCPtr, this, Iterator.getCPtr(iter), iter);
	}

	private int sizeImpl() {
		return mpsrvJNI.MapStringString_sizeImpl(swigCPtr, this);
	}

}
