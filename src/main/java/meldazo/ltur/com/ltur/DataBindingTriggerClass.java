package meldazo.ltur.com.ltur;

/**
 * Unused class that is used to trigger data binding.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
