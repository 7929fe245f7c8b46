/*
 * Keeps one context per thread, holding the Project that later code on the same thread reads back.
 */
package com.ralvotra.anubis;

public class AnubisContext {
    /**
     * A pooled thread keeps its last Project until another is set.
     */
    private static final ThreadLocal<AnubisContext> current = ThreadLocal.withInitial(AnubisContext::new);
    private Project project;

    public static AnubisContext getCurrentContext() { return current.get(); }
    public Project getProject() { return project; }
    public void setProject(Project project) { this.project = project; }
}
