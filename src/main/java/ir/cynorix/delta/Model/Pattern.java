package ir.cynorix.delta.Model;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class Pattern implements Serializable {
    private java.util.ArrayList<Object> estateSpecs;
    private boolean hasElevator;
    private boolean hasLoan;
    private boolean hasParking;
    private boolean hasWarehouse;

    public java.util.ArrayList<Object> getEstateSpecs() {
        return estateSpecs;
    }

    public void setEstateSpecs(java.util.ArrayList<Object> estateSpecs) {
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
}
