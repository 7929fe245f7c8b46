/*
 * Caches Projects by key, creating one on first lookup whose info maps "url" to that key.
 */
package com.ralvotra.anubis.web;

import com.ralvotra.anubis.Project;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProjectResolver extends ConcurrentHashMap<String, Project> {
    public Project getProject(String url) { return computeIfAbsent(url, u -> new Project(Map.of("url", u))); }

    public void removeProject(String url) { remove(url); }
}
