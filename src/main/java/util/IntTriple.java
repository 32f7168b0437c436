/*
 * Value object of two ints plus a version field, which the only constructor sets to 0.
 */
package util;

import androidx.annotation.Nullable;

public final class IntTriple
{
	public final int version;
	public final int first;
	public final int second;

	 public IntTriple(final int first, final int second)
	 {
		 this.version = 0;
		 this.first = first;
		 this.second = second;
	 }

	@Override
	public final boolean equals(@Nullable final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (!(obj instanceof IntTriple))
		{
			return false;
		}

		IntTriple other = (IntTriple)obj;

		// Equal only to another IntTriple with the same version, first and second.
		return version == other.version && first == other.first
						  && second == other.second;
	}

	@Override
	public final int hashCode()
	{
		// Mixes version, first and second with 17 and 31; e.g. (1, 2) hashes to ((17*31 + 0)*31 +
		// 1)*31 + 2 = 506480.
		int result = 17;

		result = 31 * result + version;
		result = 31 * result + first;
		result = 31 * result + second;

		return result;
	}
}
