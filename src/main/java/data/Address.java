/*
 * Holds an organization's postal address: a street, a zip code and the town as a nested Location.
 * It is serializable so it can travel inside a Request, and its toString embeds the town's own
 * text form.
 */
package data;

import java.io.Serializable;

/**
 * Почтовый адрес организации
 */
public class Address implements Serializable {
    private String street;
    private String zipCode;
    private Location town;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public Location getTown() {
        return town;
    }

    public void setTown(Location town) {
        this.town = town;
    }

    @Override
    public String toString() {
        return "Address{street='" + street + "', zipCode='" + zipCode + "', town=" + town + "}";
    }
}
