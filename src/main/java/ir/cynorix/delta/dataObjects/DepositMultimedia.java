/*
 * Describes one multimedia item attached to a deposit: a long id, title, description, path and an
 * approval flag, all set together by the constructor.
 */
package ir.cynorix.delta.dataObjects;

public class DepositMultimedia {
    /**
     * Fields are public as well as wrapped by accessors, so reads and writes through either route
     * hit the same value with no checks.
     */
    public String Description;
    public long Id;
    public boolean IsApprove;
    public String Path;
    public String Title;

    public DepositMultimedia(String description, long id, boolean isApprove, String path, String title) {
        Description = description;
        Id = id;
        IsApprove = isApprove;
        Path = path;
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public long getId() {
        return Id;
    }

    public String getPath() {
        return Path;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isApprove() {
        return IsApprove;
    }

    public void setApprove(boolean approve) {
        IsApprove = approve;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
