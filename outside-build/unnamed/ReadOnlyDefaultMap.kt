/*
 * Wraps a map for reading and adds a fallback lookup. Every Map query, plus equals, hashCode and
 * toString, goes straight to the wrapped map. getValueOrDefault calls the provider only when the
 * key is absent, and its result is never stored, so each miss calls it again.
 */
package unnamed

class ReadOnlyDefaultMap<K, V>(
    private val delegate: Map<K, V>,
    private val defaultProvider: (K) -> V
) : DefaultValueMap<K, V> {
    override val asMap: Map<K, V> get() = delegate
    override val size: Int get() = delegate.size
    override val entries: Set<Map.Entry<K, V>> get() = delegate.entries
    override val keys: Set<K> get() = delegate.keys
    override val values: Collection<V> get() = delegate.values
    override fun containsKey(key: K): Boolean = delegate.containsKey(key)
    override fun containsValue(value: V): Boolean = delegate.containsValue(value)

    override fun getValueOrDefault(key: K): V {
        // A stored null is returned as is; only absent keys use the default provider.
        val value = delegate[key]
        // Example: with delegate {"a" to null}, key "a" returns null and key "b" returns
        // defaultProvider("b").
        return if (value == null && !delegate.containsKey(key)) defaultProvider(key) else value as V
    }

    override fun equals(other: Any?): Boolean = delegate.equals(other)
    override fun hashCode(): Int = delegate.hashCode()
    override fun get(key: K): V? = delegate[key]
    override fun isEmpty(): Boolean = delegate.isEmpty()
    override fun toString(): String = delegate.toString()
}
