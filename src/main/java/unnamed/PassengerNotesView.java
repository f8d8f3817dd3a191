/*
 * Screen setters for the premise and notes fields, plus closing.
 */
package unnamed;

public interface PassengerNotesView {

    void setPremise(String premise);

    void setPremiseVisible(boolean visible);

    void setNotes(String notes);

    void finish();

}
