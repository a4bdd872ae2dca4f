package app.base.dialog

/**
 * Base of the ad dialogs (AdDialog); BaseDialog under the name they use.
 */
typealias AdBaseDialog = BaseDialog
