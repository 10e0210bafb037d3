/*
 * Lists the four organization kinds an Organization's type may take.
 */
package data;

import java.io.Serializable;

public enum OrganizationType implements Serializable {
    PUBLIC,
    GOVERNMENT,
    TRUST,
    OPEN_JOINT_STOCK_COMPANY;
}
