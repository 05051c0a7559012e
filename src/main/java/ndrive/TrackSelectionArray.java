/*
 * Holds a fixed array of track selections. Equality and hash depend only on the array contents,
 * compared element by element.
 */
package ndrive;

import androidx.media2.exoplayer.external.trackselection.TrackSelection;

import java.util.Arrays;

public final class TrackSelectionArray {

	/** The length of the array. */
	public final int length;

	/**
	 * Stored as passed, without a copy, so changes the caller makes to the array show through.
	 * copyTracks returns a shallow clone.
	 */
	public final TrackSelection[] selections;

	// Lazily initialized hashcode.
	public int hashCode;

	/**
	 * @param selections The selections held by this array.
	 */
	public TrackSelectionArray(TrackSelection... selections) {
		this.selections = selections;
		this.length = selections.length;
	}

	// ==================================================================================================================================
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		TrackSelectionArray other = (TrackSelectionArray) obj;
		return Arrays.equals(selections, other.selections);
	}

	// ----------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int hashCode() {
		// Zero means the hash has not been computed yet, and the result is cached after the first
		// call. Example: an empty array gives 527 + Arrays.hashCode(empty), which is 527 + 1 =
		// 528.
		if (hashCode == 0) {
			hashCode = 527 + Arrays.hashCode(selections);
		}
		return hashCode;
	}

	// ==================================================================================================================================
	/** Returns a copy of the selections. */
	public TrackSelection[] copyTracks() {
		return selections.clone();
	}

}
