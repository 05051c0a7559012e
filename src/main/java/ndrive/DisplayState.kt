/*
 * The display state that NavigationSettingsView.getDisplayState reads back after styles, features
 * and overrides have been pushed in.
 */
package ndrive

interface DisplayState
