/*
 * Holds two values that may be null and cannot be reassigned, comparing and hashing by both
 * values, which makes it usable as a map key.
 */
package util.pair;

public final class Pair<A,B>

{
    public final A first;

    public final B second;

    public Pair(A first,B second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison; since Pair is final this gives the same result as an instanceof
        // check.
        if (Pair.class != o.getClass()) return false;

        Pair pair = (Pair) o;

        if (first == null)
        {
            if (pair.first != null) return false;
        }
        else if (!first.equals(pair.first))
        {
            return false;
        }

        if (second == null)
        {
            if (pair.second != null) return false;
        }
        else if (!second.equals(pair.second))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // For example, hashes 1 and 2 give 31 * (31 + 1) + 2 = 994, and a null member counts as 0.
        return 31 * (31 + (first == null ? 0 : first.hashCode())) +
                (second == null ? 0 : second.hashCode());
    }
}
