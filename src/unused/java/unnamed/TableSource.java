package unnamed;

import java.util.Map;

public interface TableSource {

    public int getCount();

    public int getCapacity();

    public default Function2 getFallback() {
        return (Function2)null;
    }

    public default Invokable getPrimary() {
        return (Invokable)null;
    }

    public default Invokable getSecondary() {
        return (Invokable)null;
    }

    public Map getEntries();

    public void clear();

}
