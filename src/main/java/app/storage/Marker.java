/*
 * Holds a mutable symbol character and text string, both public and with plain accessors.
 */
package app.storage;

public class Marker {

    public char symbol;

    public String text;

    public char getSymbol() {
        return this.symbol;
    }

    public void setSymbol(char value) {
        this.symbol = value;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String value) {
        this.text = value;
    }
}
