/*
 * An input of the mi9 framework: handed to RequestRunner.drainQueue and to the sessions' onEvent,
 * and matched by kind (`is`) in the processors that take it. guess: where it is only passed on, no
 * member of it is read, so it declares none; its kinds add their own.
 */
package ndrive

interface CoroutineInput
