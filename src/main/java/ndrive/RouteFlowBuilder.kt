/*
 * The filtering stream TtsVoiceManager builds its language-change chain with: ConditionalObservable
 * (items that pass the predicate), under that name.
 */
package ndrive

typealias RouteFlowBuilder<T> = ConditionalObservable<T>
