/*
 * The snapshot VoiceController.playSound queues is the first commit's NavigationSoundTask (the same
 * seven flags and voice text sent to the native navigation observer), under the name the controller
 * gives it.
 */
package ndrive

typealias FlowGate = NavigationSoundTask
