/*
 * Pairs an image path with a Type that is either IMAGE or ADD. Constructors set no fields, the
 * type only, or both, and toString prints both fields.
 */
package cn.valvario.pms.entity.image;

public class Image {

    private Type type;
    private String imagePath;

    public Image() {
    }

    public Image(Type type) {
        this.type = type;
    }

    public Image(Type type, String imagePath) {
        this.type = type;
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Type getType() {
        return type;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Image{" +
                "type=" + type +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }

    /**
     * A type-only Image such as new Image(Type.ADD) has a null imagePath until setImagePath is
     * called.
     */
    public enum Type {
        IMAGE, ADD
    }

}
