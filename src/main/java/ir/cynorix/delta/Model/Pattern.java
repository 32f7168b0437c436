/*
 * Gathers the inputs of a listing form as an ordered list of EstateSpec, with a description and
 * four yes/no amenity flags. estateSpecs is created on the first addEstateSpec, so getEstateSpecs
 * returns null until something is added or set. The flags default to false.
 */
package ir.cynorix.delta.Model;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class Pattern implements Serializable {
    private String description;
    private java.util.ArrayList<EstateSpec> estateSpecs;
    private boolean hasElevator;
    private boolean hasLoan;
    private boolean hasParking;
    private boolean hasWarehouse;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The live list is returned, so changes made through it change this Pattern; it is null before
     * the first add or set.
     */
    public java.util.ArrayList<EstateSpec> getEstateSpecs() {
        return estateSpecs;
    }

    /**
     * Replaces any specs added before; later addEstateSpec calls append to the list passed in
     * here.
     */
    public void setEstateSpecs(java.util.ArrayList<EstateSpec> estateSpecs) {
        this.estateSpecs = estateSpecs;
    }

    public boolean isHasElevator() {
        return hasElevator;
    }

    public void setHasElevator(boolean hasElevator) {
        this.hasElevator = hasElevator;
    }

    public boolean isHasLoan() {
        return hasLoan;
    }

    public void setHasLoan(boolean hasLoan) {
        this.hasLoan = hasLoan;
    }

    public boolean isHasParking() {
        return hasParking;
    }

    public void setHasParking(boolean hasParking) {
        this.hasParking = hasParking;
    }

    public boolean isHasWarehouse() {
        return hasWarehouse;
    }

    public void setHasWarehouse(boolean hasWarehouse) {
        this.hasWarehouse = hasWarehouse;
    }

    /** Adds one input of the form, after those added before. */
    public void addEstateSpec(EstateSpec estateSpec) {
        // On a fresh Pattern the first call creates the list. A null estateSpec is still appended.
        if (estateSpecs == null) estateSpecs = new java.util.ArrayList<>();
        estateSpecs.add(estateSpec);
    }
}
