/*
 * Checks a list of component specs before they are wired together: it rejects two value components
 * for the same type and throws CyclicDependencyException when direct requirements form a loop.
 * validate first maps each (type, provision flag) key to the graph nodes that provide it. It then
 * links nodes along requirements whose injection is 0. Finally it peels off resolved nodes one at
 * a time (Kahn's algorithm) and compares the number peeled with the number of components.
 */
package ndrive;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DependencyGraphValidator {

    public static void validate(final List<Component<?>> componentList) {
        final Map<DependencyKey, Set<GraphNode>> requirementMap = new HashMap<>(componentList.size());

        for (Component<?> component : componentList) {
            final GraphNode componentNode = new GraphNode(component);
            for (final Class<?> type : component.getProvidedInterfaces()) {
                // Value components get key (type, false) and must be unique; other components
                // share key (type, true), so many providers may collect under one key.
                final boolean isProvision = !component.isValue();
                final DependencyKey key = new DependencyKey(type, isProvision);
                if (!requirementMap.containsKey(key)) {
                    requirementMap.put(key, new HashSet<>());
                }
                final Set<GraphNode> componentNodes = requirementMap.get(key);
                // A second value component for the same type fails here, e.g. two value specs both
                // providing one type.
                if (!componentNodes.isEmpty() && !isProvision) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", type));
                }
                componentNodes.add(componentNode);
            }
        }

        for (final Set<GraphNode> componentNodes : requirementMap.values()) {
            for (final GraphNode componentNode : componentNodes) {
                // One GraphNode is made per component and placed in the set of every type it
                // provides, so all edges attach to that one shared node.
                for (final Dependency requirement : componentNode.component.getDependencies()) {
                    // only direct injections take part in the cycle check
                    if (requirement.isDirectInjection()) {
                        // A requirement matches providers by its type and isSet(); a requirement
                        // with no provider in the list is skipped and adds no edge.
                        final DependencyKey key = new DependencyKey(requirement.getInterface(), requirement.isSet());
                        if (!requirementMap.containsKey(key)) {
                            continue;
                        }
                        for (GraphNode c : requirementMap.get(key)) {
                            // The requiring node lists the provider in its dependents, and the
                            // provider records the requirer in its dependencies. A node is
                            // resolved once that dependencies set is empty.
                            componentNode.dependents.add(c);
                            c.dependencies.add(componentNode);
                        }
                    }
                }
            }
        }

        // GraphNode does not override equals, so this set removes duplicates by identity and a
        // component that provides several types is counted once.
        final Set<GraphNode> allNodes = new HashSet<>();
        for (final Set<GraphNode> subset : requirementMap.values()) {
            allNodes.addAll(subset);
        }

        Set<GraphNode> resolved = new HashSet<>();
        for (final GraphNode node : allNodes) {
            if (node.isResolved()) {
                resolved.add(node);
            }
        }
        int resolvedCount = 0;
        // Removing a processed node from each node in its dependents may leave that node with an
        // empty set, and it then joins the queue. Example: if A requires B and B requires A,
        // neither starts resolved, the loop never runs, and resolvedCount 0 is less than 2.
        while (!resolved.isEmpty()) {
            final GraphNode node = resolved.iterator().next();
            resolved.remove(node);
            resolvedCount++;
            for (GraphNode dependent : node.dependents) {
                dependent.dependencies.remove(node);
                if (dependent.isResolved()) {
                    resolved.add(dependent);
                }
            }
        }
        if (resolvedCount == componentList.size()) {
            return;
        }

        List<Component<?>> cycledComponents = new ArrayList<>();
        for (GraphNode node : allNodes) {
            // Only nodes still unresolved that also have dependents are reported, e.g. A and B in
            // the loop above.
            if (!node.isResolved() && !node.dependents.isEmpty()) {
                cycledComponents.add(node.component);
            }
        }
        throw new CyclicDependencyException(cycledComponents);
    }

    /**
     * Map key pairing a type with the provision flag; two keys are equal only when both parts
     * match, and hashCode combines the same two parts.
     */
    public static final class DependencyKey {

        public final Class<?> type;
        public final boolean isProvision;

        public DependencyKey(final Class<?> type, final boolean isProvision) {
            this.type = type;
            this.isProvision = isProvision;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj instanceof DependencyKey && ((DependencyKey) obj).type.equals(type) && ((DependencyKey) obj).isProvision == isProvision;
        }

        @Override
        public final int hashCode() {
            return (type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(isProvision).hashCode();
        }

    }

    /**
     * Mutable graph vertex for one component; validate fills and then drains its two edge sets.
     */
    public static final class GraphNode {

        public final Component<?> component;

        public final HashSet<GraphNode> dependents;

        public final HashSet<GraphNode> dependencies;

        public GraphNode(final Component<?> component) {
            this.dependents = new HashSet<>();
            this.dependencies = new HashSet<>();
            this.component = component;
        }

        public final boolean isResolved() {
            return dependencies.isEmpty();
        }

    }
}
