/*
 * Container widget type for the future-order sections; it adds nothing to ContainerWidget.
 */
package unnamed;

public interface SectionsView extends ContainerWidget {
}
