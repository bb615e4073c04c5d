package render;


public class RenderManager {
    public static Object instance() {
        return null;
    }
}
