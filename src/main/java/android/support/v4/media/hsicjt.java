package android.support.v4.media;

/**
 * One stored page of the StoredPageStore store: its address (the key) and title, and whether the list has
 * it ticked for deletion.
 */
public class hsicjt {
    public final String address;
    public final String title;
    public boolean ticked;

    public hsicjt(String address, String title) {
        this.address = address;
        this.title = title;
    }

    /** The address, sent to the browser under extra e444. */
    public String hsicjy() {
        return address;
    }

    public boolean hsiclt() {
        return ticked;
    }

    public void setTicked(boolean ticked) {
        this.ticked = ticked;
    }

    public String getTitle() {
        return title;
    }
}
