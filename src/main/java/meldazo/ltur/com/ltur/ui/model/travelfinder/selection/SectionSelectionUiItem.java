/*
 * A heading row on selection screens that adds no state of its own.
 */
package meldazo.ltur.com.ltur.ui.model.travelfinder.selection;

public class SectionSelectionUiItem extends BaseSelectionUiItem {

    public SectionSelectionUiItem() {
        super(SelectionViewType.SECTION);
    }
}
