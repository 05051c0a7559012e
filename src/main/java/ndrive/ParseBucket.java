/*
 * Collects parsed date-time field values and turns them into an instant in milliseconds. A parser
 * records each field with saveField or obtainField and may take a SavedState snapshot to roll back
 * to with restoreState. It then calls parseMillis, which sorts the fields, applies each one to the
 * chronology starting from 0, and subtracts a fixed offset or the zone's offset. Snapshots share
 * the field array, so sharedArray marks when the array must be copied before its next change.
 */
package ndrive;

import java.util.Arrays;
import java.util.Locale;

public final class ParseBucket {

	/**
	 * Only durations for which isNegative() is true are ordered. Null or other durations rank
	 * equal to each other and after them. Example: if only dur1 qualifies, the result is 1. If
	 * both qualify, the compareTo order is reversed.
	 */
	public static int compareDurations(final TimeQuantity dur1, final TimeQuantity dur2) {
		if (dur1 != null && dur1.isNegative()) {
			if (dur2 != null && dur2.isNegative()) {
				return -dur1.compareTo(dur2);
			} else {
				return 1;
			}
		} else {
			if (dur2 != null && dur2.isNegative()) {
				return -1;
			} else {
				return 0;
			}
		}
	}

	public final SettingsSerializer chronology;
	public final Locale locale;
	/**
	 * Saved as the year field by parseMillis when the first sorted field's range lies between
	 * months and days.
	 */
	public final int pivotYear;
	/**
	 * Set to 0 by the only constructor, so the fields are always applied starting from millisecond
	 * 0.
	 */
	public final long initialMillis;

	public Stamp zone;
	public Integer offset;
	public ParseField[] savedFields;
	public int savedCount;
	/**
	 * True when savedFields may also be held by a SavedState. Any change to the array must then
	 * start from a clone.
	 */
	public boolean sharedArray;
	/**
	 * The snapshot most recently restored. obtainField and setOffset clear it.
	 */
	public Object lastSaved;
	public Integer defaultYear;

	// ==================================================================================================================================
	public ParseBucket(final SettingsSerializer instant, final Locale locale, final Integer defaultYear, final int pivotYear) {
		super();
		// A null instant is replaced by a default. Its prefs become the zone, and
		// copyWithDefaults() becomes the chronology.
		final SettingsSerializer base = ObservableNullIf.orDefault(instant);
		this.initialMillis = 0L;
		this.zone = base.getPrefs();
		this.chronology = base.copyWithDefaults();
		// A null locale means the JVM default locale.
		this.locale = (locale == null ? Locale.getDefault() : locale);
		this.pivotYear = pivotYear;
		this.defaultYear = defaultYear;
		// Starts with room for 8 fields. obtainField doubles the size whenever it is full.
		this.savedFields = new ParseField[8];
	}

	// ==================================================================================================================================
	/**
	 * Computes the milliseconds from the saved fields
	 * 
	 * @param text the parsed text, only used in error messages
	 * @return the computed milliseconds
	 */
	public final long parseMillis(final CharSequence text) {
		ParseField[] savedFields = this.savedFields;
		int count = savedCount;
		// Sorting reorders the array in place, so a shared array is cloned first to leave the
		// snapshot's order untouched.
		if (sharedArray) {
			savedFields = (ParseField[]) savedFields.clone();
			this.savedFields = savedFields;
			sharedArray = false;
		}

		// More than 10 fields are sorted with Arrays.sort. Up to 10 get an insertion sort over the
		// first count entries. Both use ParseField.compareTo.
		if (count > 10) {
			// sort by duration
			Arrays.sort(savedFields, 0, count);
		} else {
			// insertion sort
			for (int i = 0; i < count; i++) {
				for (int j = i; j > 0 && savedFields[j - 1].compareTo(savedFields[j]) > 0; j--) {
					final ParseField t = savedFields[j];
					savedFields[j] = savedFields[j - 1];
					savedFields[j - 1] = t;
				}
			}
		}

		if (count > 0) {
			final TimeQuantity months = DurationType.MONTHS.getField(chronology);
			final TimeQuantity days = DurationType.DAYS.getField(chronology);
			final TimeQuantity first = savedFields[0].zone.getDurationField();
			// If the first field's range duration lies between months and days inclusive, as
			// ordered by compareDurations, pivotYear is added as a YEAR field and the whole
			// computation runs again with the extra field.
			if (compareDurations(first, months) >= 0 && compareDurations(first, days) <= 0) {
				FieldType.Constants marker = FieldType.CONSTANTS;
				saveField(FieldType.YEAR, pivotYear);
				return parseMillis(text);
			}
		}

		long millis = initialMillis;
		try {
			for (int i = 0; i < count; i++) {
				// The first pass applies every field in order and rounds each result with
				// roundFloor.
				millis = savedFields[i].computeMillis(millis, true);
			}

			// The second pass applies only the fields whose zone is not lenient, this time to the
			// value the first pass produced. It rounds only after the last field.
			for (int i = 0; i < count; i++) {
				if (!savedFields[i].zone.isLenient()) {
					millis = savedFields[i].computeMillis(millis, (i == count - 1));
				}
			}
		} catch (FieldValueException e) {
			// If text is given, the message becomes Cannot parse "text", followed by ": " and the
			// original message when there is one. The same exception is then rethrown.
			if (text != null) {
				// Use a friendly message.
				String msg = "Cannot parse \"" + text + '"';
				if (e.message != null) {
					if (msg != null) {
						msg = PackageInstallerAction.newBuilder(msg, ": ").append(e.message).toString();
					}
				}
				e.message = msg;
			}

			throw e;
		}

		// An explicit offset takes precedence over the zone and is subtracted unchanged.
		if (offset != null) {
			millis -= offset.intValue();
		} else if (zone != null) {
			int offset = zone.getOffsetFromLocal(millis);
			millis -= offset;
			// The offset is checked again at the shifted instant. A different value means the
			// local time falls in an offset transition, which throws InvalidInstantException.
			if (offset != zone.getOffset(millis)) {
				String message = TextBuilders.start("Illegal instant due to time zone offset transition (").append(zone).append(')')
						.toString();
				if (text != null) {
					message = "Cannot parse \"" + text + "\": " + message;
				}
				throw new InvalidInstantException(message);
			}
		}

		return millis;
	}

	// ==================================================================================================================================
	public final ParseField obtainField() {
		ParseField[] savedFields = this.savedFields;
		final int savedCount = this.savedCount;
		if (savedCount == savedFields.length || sharedArray) {
			// A full array doubles, so 8 of 8 used gives 16. A shared array that is not full is
			// copied at the same size, so the snapshot never sees later writes.
			final ParseField[] newArray = new ParseField[savedCount == savedFields.length ? savedCount * 2 : savedFields.length];
			System.arraycopy(savedFields, 0, newArray, 0, savedCount);
			this.savedFields = savedFields = newArray;
			sharedArray = false;
		}
		lastSaved = null;

		// An existing ParseField in the next slot is reused, not reallocated, so callers must
		// overwrite all of its fields.
		ParseField field = savedFields[savedCount];
		if (field == null) {
			field = savedFields[savedCount] = new ParseField();
		}
		this.savedCount++;
		return field;
	}

	// ==================================================================================================================================
	public final boolean restoreState(final Object savedState) {
		boolean success = false;

		// Accepts only a SavedState made by this same bucket. For anything else it returns false
		// and leaves the state unchanged.
		if (savedState instanceof SavedState) {
			if (this == ((SavedState) savedState).owner) {
				zone = ((SavedState) savedState).zone;
				offset = ((SavedState) savedState).offset;
				// The snapshot's array is taken over directly, not copied.
				savedFields = ((SavedState) savedState).fields;
				// The array is marked shared when rolling back to fewer fields than are currently
				// saved.
				if (((SavedState) savedState).count < this.savedCount) {
					sharedArray = true;
				}
				savedCount = ((SavedState) savedState).count;
				success = true;
			}
		}

		if (success) {
			lastSaved = savedState;
		}
		return success;
	}

	// ==================================================================================================================================
	public final void saveField(final FieldType fieldType, final int value) {
		// Clearing name and locale makes computeMillis set the numeric value rather than text.
		final ParseField field = obtainField();
		field.zone = fieldType.getField(chronology);
		field.value = value;
		field.name = null;
		field.locale = null;
	}

	// ==================================================================================================================================
	public final void setOffset(final Integer offset) {
		lastSaved = null;
		this.offset = offset;
	}

	// ==================================================================================================================================
	public final class SavedState {

		public final Stamp zone;
		public final Integer offset;
		public final ParseField[] fields;
		public final int count;
		final ParseBucket owner;

		/**
		 * Captures references, not copies, of the current zone, offset and field array, together
		 * with the count. restoreState uses owner to reject snapshots from other buckets.
		 */
		SavedState() {
			zone = ParseBucket.this.zone;
			offset = ParseBucket.this.offset;
			fields = ParseBucket.this.savedFields;
			count = ParseBucket.this.savedCount;
			owner = ParseBucket.this;
		}
	}

	// ==================================================================================================================================
	public static final class ParseField implements Comparable<ParseField> {
		public TimeField zone;
		public int value;
		public String name;
		public Locale locale;

		@Override
		public final int compareTo(final ParseField o) {
			// Sort by duration in descending order in order to give larger fields priority.

			TimeField thisField = zone;
			TimeField otherField = o.zone;

			// Ties on duration fall back to the range duration. Both comparisons use
			// compareDurations, so fields whose durations do not report isNegative() compare
			// equal.
			int result = compareDurations(thisField.getDurationField(), otherField.getDurationField());
			if (result != 0) {
				return result;
			}

			result = compareDurations(thisField.getRangeDurationField(), otherField.getRangeDurationField());
			return result;
		}

		public final long computeMillis(final long instantMillis, final boolean reset) {
			long millis;
			// A non-null name means the field was parsed as text, so it is set with setText in its
			// locale. Otherwise the int value is set. When reset is true, roundFloor is applied to
			// the result.
			if (name == null) {
				millis = zone.set(instantMillis, value);
			} else {
				millis = zone.set(instantMillis, name, locale);
			}
			if (reset) {
				millis = zone.roundFloor(millis);
			}
			return millis;
		}
	}
}
