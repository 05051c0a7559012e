/*
 * The table StringLookup.lookupTable() returns. The hidden table is not in the first commit and is
 * left empty: no member of it is used, and TableInitializer never builds one.
 */
package ndrive;

public interface LookupTable {
}
