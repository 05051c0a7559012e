/*
 * Fields are public and mutable, and a null next ends the chain.
 */
package ndrive;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Singly linked node holding a value.
 */
public final class LinkedNode {
    public @NullableDecl Object value;
    public @NullableDecl LinkedNode next;
}
