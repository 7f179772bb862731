package cn.valvario.pms.entity.image;

/**
 * One action offered for an image.
 */
public class ImageBehavior {

    private Type type;

    public ImageBehavior(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        LOOK, CAMERA, ALBUM, DELETE
    }
}
