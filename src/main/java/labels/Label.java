package labels;

/** A key for an ad's loaded state: the ad unit it stands for. */
public interface Label {
    String getLabel();
}
