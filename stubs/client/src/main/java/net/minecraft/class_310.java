package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for the game client (Minecraft): in a world or not, with tasks for its thread and frames. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /** The local player, null outside a world. */
    public class_746 field_1724;
    public final class_757 field_1773 = new class_757();
    public final class_759 itemInHandRenderer = new class_759();
    public class_437 screen;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Queues a task for the client thread; it runs at the start of the next frame. */
    public void method_18858(Runnable task) {
        tasks.add(task);
    }

    public void method_1507(class_437 screen) {
        // Only stores the screen; the game's setScreen also calls removed on the old screen and
        // init on the new one.
        this.screen = screen;
    }

    /** One frame: runs the queued tasks, draws both arms and the pop, then counts the pop down a tick. */
    public class_4587 frame() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        class_4587 matrices = new class_4587();
        if (field_1724 != null) {
            for (class_1268 hand : class_1268.values()) {
                itemInHandRenderer.method_3228(field_1724, 1.0F, 0.0F, 0.0F, field_1724.lowerArm(hand), hand, matrices);
            }
        }
        field_1773.method_3171(matrices, 0.0F);
        field_1773.tick();
        return matrices;
    }
}
