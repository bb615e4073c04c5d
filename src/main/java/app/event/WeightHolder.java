/*
 * Holds one int weight, set by the constructor and never changed.
 */
package app.event;

public class WeightHolder {

    private int weight;

    public WeightHolder(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
