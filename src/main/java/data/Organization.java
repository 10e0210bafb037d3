/*
 * Models one element of the collection: an id, a name, nested coordinates and address, turnover,
 * employee count and type, all reached through plain accessors. It is serializable so the client
 * can send it inside a Request. Its natural order compares employee counts only, so any sort,
 * minimum or maximum based on it ignores the name, the id and the turnover.
 */
package data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Организация, элемент коллекции; сравнивается по количеству сотрудников
 */
public class Organization implements Serializable, Comparable<Organization> {
    /**
     * Defaults to 0 until setId assigns a value.
     */
    private int id;
    private String name;
    private Coordinates coordinates;
    /**
     * Filled when the object is constructed. When the object is deserialized, the value from the
     * stream is restored instead, because this class's field initializers do not run during
     * deserialization.
     */
    private LocalDateTime creationDate = LocalDateTime.now();
    private Double annualTurnover;
    private String fullName;
    private Long employeesCount;
    private OrganizationType type;
    private Address postalAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public LocalDateTime getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(LocalDateTime creationDate) {
        this.creationDate = creationDate;
    }

    public Double getAnnualTurnover() {
        return annualTurnover;
    }

    public void setAnnualTurnover(Double annualTurnover) {
        this.annualTurnover = annualTurnover;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Long getEmployeesCount() {
        return employeesCount;
    }

    public void setEmployeesCount(Long employeesCount) {
        this.employeesCount = employeesCount;
    }

    public OrganizationType getType() {
        return type;
    }

    public void setType(OrganizationType type) {
        this.type = type;
    }

    public Address getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(Address postalAddress) {
        this.postalAddress = postalAddress;
    }

    @Override
    public int compareTo(Organization other) {
        // Compares the boxed Long values, so a null count on either side throws
        // NullPointerException. For example, 120 against 300 gives a negative result, so the
        // organization with 120 sorts first.
        return employeesCount.compareTo(other.employeesCount);
    }

    @Override
    public String toString() {
        return "Organization{id=" + id + ", name='" + name + "', coordinates=" + coordinates
                + ", creationDate=" + creationDate + ", annualTurnover=" + annualTurnover
                + ", fullName='" + fullName + "', employeesCount=" + employeesCount + ", type=" + type
                + ", postalAddress=" + postalAddress + "}";
    }
}
