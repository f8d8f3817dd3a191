package unnamed;

public interface SectionsView {

    void setTexts(String first, String second);

}
