package unnamed;

/** A failure while cropping an image. */
public class CropException extends Exception {
    public CropException(String message) {
        super(message);
    }
}
