/*
 * Two card colours, with no data attached to either value.
 */
package unnamed;

public enum CardColor {
    GREEN_CARD, YELLOW_CARD
}
