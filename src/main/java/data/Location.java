/*
 * Describes a town by three numeric coordinates and a name. All four are boxed or object fields
 * and stay null until set. It is serializable for nesting inside Address, and the ByteUtils filter
 * admits the Long, Double and Number classes these fields need.
 */
package data;

import java.io.Serializable;

/**
 * Город, в котором находится организация
 */
public class Location implements Serializable {
    private Long x;
    private Double y;
    private Long z;
    private String name;

    public Long getX() {
        return x;
    }

    public void setX(Long x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public Long getZ() {
        return z;
    }

    public void setZ(Long z) {
        this.z = z;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Location{x=" + x + ", y=" + y + ", z=" + z + ", name='" + name + "'}";
    }
}
