package render;
//SKEL


public class RenderManager {
    public static Object instance() {
        return null;
    }
}
