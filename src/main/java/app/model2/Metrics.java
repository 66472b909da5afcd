/*
 * Mutable holder for an integer count and a double weight. Both start at zero, and the setters
 * take any value.
 */
package app.model2;

public class Metrics {
    public int count;
    public double weight;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
