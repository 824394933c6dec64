/*
 * View types for stepper rows; their order sets each row's view type id.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.travellers;

public enum  StepperUiItemViewType {
    MAIN,
    SUB
}
