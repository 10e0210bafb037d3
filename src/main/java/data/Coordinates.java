/*
 * Holds an organization's two coordinates. x is a boxed Double that may be left null, while y is a
 * primitive double that defaults to 0.0.
 */
package data;

import java.io.Serializable;

/**
 * Координаты организации
 */
public class Coordinates implements Serializable {
    private Double x;
    private double y;

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "Coordinates{x=" + x + ", y=" + y + "}";
    }
}
