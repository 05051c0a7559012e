/*
 * The list a search result was opened from (the discover screen opens its results as NEARBY).
 */
package com.sysator.ui.near_by;

// guess: only NEARBY is used; the other lists' values are not in the code.
public enum ResultsSource {
    NEARBY
}
